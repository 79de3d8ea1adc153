/*
 * Shows group members in a RecyclerView, each row with a Glide-loaded avatar and the user name.
 * Rows are inflated from list_group_member_item into MemberViewHolder, which looks up its avatar
 * and name views once in its constructor. Binding reads the items list held by BaseListAdapter,
 * and recycling clears the avatar so that a reused row does not show the previous member's picture
 * while the next load runs.
 */
package app.group.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.BaseListAdapter;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class GroupMembersAdapter extends BaseListAdapter<User, RecyclerView.ViewHolder> {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new GroupMembersAdapter.MemberViewHolder(
            d0.a.a.a.v0.l.c1.b.g0(R.layout.list_group_member_item, parent));
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    ((MemberViewHolder) holder).avatar.setImageDrawable(null);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    User item =items.get(position);
    GroupMembersAdapter.MemberViewHolder viewHolder2 = (MemberViewHolder)viewHolder;
    // A null entry at this position leaves the row's views as they were.
    if(null != item) {
      // The avatar value is used as a prefix, e.g. "img/u1_" becomes "img/u1_64.jpg";
      // default_avatar shows until that image loads.
      GlideApp.with(viewHolder2.avatar).load(item.getAvatar() + "64.jpg").centerCrop().placeholder(R.drawable.default_avatar).into(viewHolder2.avatar);
      viewHolder2.name.setText(item.getUname());
    }
  }

  /**
   * The id is the position itself, so position 3 has id 3 whichever user is there.
   */
  @Override
  public long getItemId(int index) {
    return index;
  }

  @Override
  public boolean isStableIdsEnabled() {
    return true;
  }

  public static final class MemberViewHolder extends RecyclerView.ViewHolder {

    public final ImageView avatar;
    public final TextView name;

    public MemberViewHolder(View view) {
      super(view);
      this.avatar = view.findViewById(R.id.avatar);
      this.name = view.findViewById(R.id.name);
    }
  }
}
