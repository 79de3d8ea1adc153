/*
 * Click handler for an analyst entry. The kind picks the attention flag sent to the owning
 * AnalystInfoBinder's listener: kind 0 sends false, kind 1 sends true, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.analyst.view.AnalystInfoBinder;
import net.galsavo.gaming.data.entities.AnalystInfo;

public final class AnalystInfoClick implements View.OnClickListener {
    public final Object analystInfo;
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        // A null listener makes either kind a no-op, and an owner of another type fails the cast.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            } else if (((AnalystInfoBinder) this.owner).listener != null) {
                ((AnalystInfoBinder) this.owner).listener.onAttentionChanged((AnalystInfo) this.analystInfo, true);
            }
        } else if (((AnalystInfoBinder) this.owner).listener != null) {
            ((AnalystInfoBinder) this.owner).listener.onAttentionChanged((AnalystInfo) this.analystInfo, false);
        }
    }

    public AnalystInfoClick(int kind, Object owner, Object analystInfo) {
        this.kind = kind;
        this.owner = owner;
        this.analystInfo = analystInfo;
    }
}
