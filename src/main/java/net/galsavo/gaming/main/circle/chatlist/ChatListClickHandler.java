/*
 * Click listener whose mode picks the action taken on its ChatListDelegate owner: mode 0 goes back
 * through the host activity, and mode 1 opens group creation for a result, or shows a toast when
 * creation is not allowed.
 */
package net.galsavo.gaming.main.circle.chatlist;

import android.view.View;

import net.galsavo.gaming.main.group.create.CreateGroupDelegate;

public final class ChatListClickHandler implements View.OnClickListener {
  public final int mode;
  public final Object owner;

  public final void onClick(View v) {
    switch (mode) {
      case 0:
        ChatListDelegate delegate = (ChatListDelegate) owner;
        delegate.getProxyActivity().onBackPressed();
        break;
      case 1:
        delegate = (ChatListDelegate) owner;
        if (delegate.canCreate) {
          // Request code 2345 is the one ChatListDelegate.handleResult checks.
          delegate.startForResult(new CreateGroupDelegate(), 2345);
        } else {
          delegate.toast.showToast(delegate.getString(2131755373));
        }
        break;
      default:
        throw null;
    }

  }

  public ChatListClickHandler(int mode, Object owner) {
    this.mode = mode;
    this.owner = owner;
  }
}
