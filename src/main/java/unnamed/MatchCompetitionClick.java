/*
 * Click handler for a match list item that routes by kind to one of the owning MatchItemBinder's
 * listeners. It passes either one entry of the match's competition list or the match itself, and a
 * null target listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

import app.ui.integral.MatchItemBinder;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

public final class MatchCompetitionClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 report competition entry 0, kinds 1 and 3 report entry 1, and kind 4
        // reports the match. Any other kind throws a NullPointerException.
        switch (this.kind) {
            case 0:
                if (((MatchItemBinder) this.owner).competitionListener != null) {
                    ((MatchItemBinder) this.owner).competitionListener.onCompetitionSelected((Pcompetition) ((Match) this.payload).getPcompetition().get(0));
                    return;
                }
                return;
            // Entry 1 requires the match to have at least two competition entries, or get fails.
            case 1:
                if (((MatchItemBinder) this.owner).competitionListener != null) {
                    ((MatchItemBinder) this.owner).competitionListener.onCompetitionSelected((Pcompetition) ((Match) this.payload).getPcompetition().get(1));
                    return;
                }
                return;
            case 2:
                if (((MatchItemBinder) this.owner).competitionListener != null) {
                    ((MatchItemBinder) this.owner).competitionListener.onCompetitionSelected((Pcompetition) ((Match) this.payload).getPcompetition().get(0));
                    return;
                }
                return;
            case 3:
                if (((MatchItemBinder) this.owner).competitionListener != null) {
                    ((MatchItemBinder) this.owner).competitionListener.onCompetitionSelected((Pcompetition) ((Match) this.payload).getPcompetition().get(1));
                    return;
                }
                return;
            case 4:
                if (((MatchItemBinder) this.owner).matchListener != null) {
                    ((MatchItemBinder) this.owner).matchListener.onMatchSelected((Match) this.payload);
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public MatchCompetitionClick(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
