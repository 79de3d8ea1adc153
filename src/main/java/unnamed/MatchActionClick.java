/*
 * Click handler for a match detail row that routes by kind to one of the owning binder's two
 * listeners. The match listener receives the match itself, and the competition listener receives
 * one entry of the match's competition list. A null target listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

import app.ui.integral.MatchDetailBinder;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;

public final class MatchActionClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        // Kind 0 reports the match, kinds 1 and 3 report competition entry 0, and kinds 2 and 4
        // report entry 1. Any other kind throws a NullPointerException.
        switch (this.kind) {
            case 0:
                if (((MatchDetailBinder) this.owner).matchListener != null) {
                    ((MatchDetailBinder) this.owner).matchListener.onMatchTapped((Match) this.payload);
                    return;
                }
                return;
            // Entry 0 requires the match to have at least one competition entry.
            case 1:
                if (((MatchDetailBinder) this.owner).competitionListener != null) {
                    ((MatchDetailBinder) this.owner).competitionListener.onCompetitionTapped((Pcompetition) ((Match) this.payload).getPcompetition().get(0));
                    return;
                }
                return;
            // Entry 1 requires the match to have at least two competition entries, or get fails.
            case 2:
                if (((MatchDetailBinder) this.owner).competitionListener != null) {
                    ((MatchDetailBinder) this.owner).competitionListener.onCompetitionTapped((Pcompetition) ((Match) this.payload).getPcompetition().get(1));
                    return;
                }
                return;
            case 3:
                if (((MatchDetailBinder) this.owner).competitionListener != null) {
                    ((MatchDetailBinder) this.owner).competitionListener.onCompetitionTapped((Pcompetition) ((Match) this.payload).getPcompetition().get(0));
                    return;
                }
                return;
            case 4:
                if (((MatchDetailBinder) this.owner).competitionListener != null) {
                    ((MatchDetailBinder) this.owner).competitionListener.onCompetitionTapped((Pcompetition) ((Match) this.payload).getPcompetition().get(1));
                    return;
                }
                return;
            default:
                throw null;
        }
    }

    public MatchActionClick(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
