/*
 * Click handler that opens the group chat screen for the group captured at construction, going
 * through the join-group delegate so each click reuses the same delegate and group.
 */
package app.group.join;

import android.view.View;

import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.main.group.JoinGroupDelegate;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

public final class GroupJoinClickListener implements View.OnClickListener {
    public final JoinGroupDelegate delegate;
    public final Group group;

    @Override
    public final void onClick(View view) {
        // Each click builds a fresh chat instance for the same group.
        this.delegate.startFragment(GroupChatDelegate.newInstance(this.group));
    }

    public GroupJoinClickListener(JoinGroupDelegate joinGroupDelegate, Group group) {
        this.delegate = joinGroupDelegate;
        this.group = group;
    }
}
