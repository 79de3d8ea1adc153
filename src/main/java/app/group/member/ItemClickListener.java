/*
 * Handles clicks on member rows and holds the adapter, holder and user as plain Objects, casting
 * them on each click. Mode 0 flips the row checkbox and reports its new state; mode 1 reports a
 * member click only while the badge isn't visible. Both modes read the adapter's listener at click
 * time, so a null listener drops the event.
 */
package app.group.member;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.User;

/**
 * Mode 0 handles a click on the selection badge, mode 1 a click on the whole row.
 */
public final class ItemClickListener implements View.OnClickListener {
   public final int mode;
   public final Object adapter;
   public final Object holder;
   public final Object user;

   public ItemClickListener(int mode, Object adapter, Object holder, Object user) {
      this.mode = mode;
      this.adapter = adapter;
      this.holder = holder;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode == 0) {
         // The holder must be a SelectableViewHolder, the only holder type the adapter attaches
         // these listeners to.
         CheckBox box = ((GroupMemberAdapter.SelectableViewHolder)((RecyclerView.ViewHolder)this.holder)).checkBox;
         box.setChecked(!box.isChecked());
         GroupMemberAdapter.MemberListener listener = ((GroupMemberAdapter)this.adapter).listener;
         if (listener != null) {
            // The state is read back after the toggle, so an unchecked box reports true.
            listener.onMemberCheckedChanged((User)this.user, ((GroupMemberAdapter.SelectableViewHolder)((RecyclerView.ViewHolder)this.holder)).checkBox.isChecked());
            return;
         }
      } else if (mode == 1) {
         // The badge visibility was set during binding from the user's selected flag.
         View badge = ((GroupMemberAdapter.SelectableViewHolder)((RecyclerView.ViewHolder)this.holder)).selectionBadge;
         // a row click only counts while the selection badge is hidden
         if (badge.getVisibility() != View.VISIBLE) {
            GroupMemberAdapter.MemberListener listener = ((GroupMemberAdapter)this.adapter).listener;
            if (listener != null) {
               listener.onMemberClick((User)this.user);
               return;
            }
         }
      } else {
         throw null;
      }

   }
}
