/*
 * Click handler for an existing group row. It notifies the adapter's callback with the group and
 * position, then hides that row's unread dot. The dot is hidden even when no callback is set. The
 * Group object itself is not changed here.
 */
package app.circle;

import android.view.View;

import net.galsavo.gaming.data.entities.Group;

public final class GroupClickListener implements View.OnClickListener {
    public final GroupListAdapter adapter;
    public final Group group;
    public final int position;
    public final GroupListAdapter.GroupViewHolder holder;

    public GroupClickListener(GroupListAdapter adapter, Group group, int position, GroupListAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onGroupClick(group, position);
        }
        holder.unreadDot.setVisibility(View.GONE);
    }
}
