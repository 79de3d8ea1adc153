/*
 * Click handler for one application row that forwards the application's id and the row position to
 * the adapter's listener, and does nothing when no listener is set.
 */
package group.notice;

import android.view.View;

import net.galsavo.gaming.data.entities.GroupApply;

public final class ApplyClickListener implements View.OnClickListener {
    public final GroupApply apply;
    public final GroupApplyAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        GroupApplyAdapter.ApplyActionListener listener = this.adapter.listener;
        if (listener != null) {
            // The listener is read at click time, so one set after the row was bound still
            // receives the event.
            listener.onApplyAction(this.apply.getId(), this.position);
        }
    }

    public ApplyClickListener(GroupApplyAdapter adapter, GroupApply apply, int position) {
        this.adapter = adapter;
        this.apply = apply;
        this.position = position;
    }
}
