/*
 * Reports a support vote for one side of a match to the SupportConsumer held by the MatchBinder in
 * owner. Kind 0 votes for the first competitor in pcompetitions and kind 1 for the second. The
 * listener receives the match aid, the chosen competitor's aid, the row position and a side index
 * equal to the kind.
 */
package unnamed;

import android.view.View;

import chat.mvp.MatchBinder;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

/**
 * Support vote for the first (kind 0) or second (kind 1) competitor of a match.
 */
public final class MatchClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Row position, handed back to the listener unchanged.
     */
    public final int position;
    public final Object owner;
    public final Object match;
    /**
     * Must be a List with at least kind + 1 entries. For example, kind 1 with a one-element list
     * throws IndexOutOfBoundsException on click.
     */
    public final Object pcompetitions;

    @Override
    public final void onClick(View view) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                MatchBinder.SupportConsumer listener = ((MatchBinder) this.owner).listener;
                // The listener is read on each click; null means the vote is dropped.
                if (listener != null) {
                    listener.onSupportVoted(((Match) this.match).getAid(), ((Pcompetition) ((List) this.pcompetitions).get(0)).getAid(), this.position, 0);
                    return;
                }

                return;
            case 1 :
                listener = ((MatchBinder) this.owner).listener;
                if (listener != null) {
                    listener.onSupportVoted(((Match) this.match).getAid(), ((Pcompetition) ((List) this.pcompetitions).get(1)).getAid(), this.position, 1);
                    return;
                }

                return;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public MatchClickListener(int kind, int position, Object owner, Object match, Object pcompetitions) {
        this.kind = kind;
        this.position = position;
        this.owner = owner;
        this.match = match;
        this.pcompetitions = pcompetitions;
    }
}
