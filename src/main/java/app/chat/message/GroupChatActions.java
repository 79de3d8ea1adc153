/*
 * Routes input-bar events from ChatActionListener to the GroupChatDelegate: a plan click opens a
 * GroupPlanDelegate for the current group, sending forwards non-empty text to the presenter, an
 * image request goes to the delegate's permission request, and hideBottomBar hides the bottom
 * container.
 */
package app.chat.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.client.core.widget.input.ChatActionListener;
import kotlin.jvm.internal.Intrinsics;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;
import net.galsavo.gaming.main.group.plan.GroupPlanDelegate;

public final class GroupChatActions implements ChatActionListener {
   public final GroupChatDelegate chatDelegate;

   @Override
   public void onGroupPlanClick(String text) {
      GroupChatDelegate delegate = this.chatDelegate;
      Group groupInfo = delegate.getGroup();
      Bundle bundle = (new Bundle());
      // The plan screen receives the group through its arguments bundle under this key.
      bundle.putSerializable("GroupPlanDelegate.args_group_plan_info", groupInfo);
      GroupPlanDelegate planDelegate = new GroupPlanDelegate();
      planDelegate.setArguments(bundle);
      delegate.getHelper().start(planDelegate);
   }

   @Override
   public void hideBottomBar() {
      ((LinearLayout)this.chatDelegate.requireView().findViewById(R.id.bottom)).setVisibility(View.GONE);
   }

   @Override
   public void onSendText(String text) {

      // Empty text is dropped without a call; text must not be null, since length() is called on
      // it.
      if (text.length() > 0) {

         GroupChatDelegate chatDelegate = this.chatDelegate;
         // presenter is typed as the method-less ChatPresenter, so it is cast to
         // GroupChatPresenter to reach sendMessage; any other implementation throws
         // ClassCastException.
         ChatPresenter presenter = chatDelegate.presenter;
         if (presenter == null) {
            // Sending before the delegate sets presenter throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
         }
         String gid = chatDelegate.getGroup().getGid();
         String port = this.chatDelegate.getGroup().getPort();
         // 1 is the text message type
         ((GroupChatPresenter) presenter).sendMessage(gid, null, text, 1, port, null);

      }
   }

   @Override
   public void onImageRequest() {
      this.chatDelegate.requestImagePermission();
   }

   public GroupChatActions(GroupChatDelegate chatDelegate) {
      this.chatDelegate = chatDelegate;
   }
}
