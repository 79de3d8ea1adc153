/*
 * Click handler for the trailing add-group row of GroupListAdapter. It passes a null group and the
 * row position to the adapter's callback, if one is set.
 */
package app.circle;

import android.view.View;

public final class AddGroupClickListener implements View.OnClickListener {
    public final GroupListAdapter adapter;
    public final int position;

    public AddGroupClickListener(GroupListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onGroupClick(null, position);
        }
    }
}
