/*
 * Click handler for an expert row that reports the expert and its position, both fixed when the
 * row was bound, to the adapter's listener, and does nothing when that listener is null.
 */
package app.expert.list;

import android.view.View;

import net.galsavo.gaming.data.entities.Expert;

public final class ExpertClickListener implements View.OnClickListener {
    public final Expert expert;
    public final ExpertItemAdapter owner;
    public final int position;

    public ExpertClickListener(ExpertItemAdapter owner, Expert expert, int i) {
        this.owner = owner;
        this.expert = expert;
        this.position = i;
    }

    @Override
    public final void onClick(View it) {
        ExpertItemAdapter.Listener listener = this.owner.listener;
        if (listener != null) {
            listener.onExpertClick(this.expert, this.position);
        }
    }
}
