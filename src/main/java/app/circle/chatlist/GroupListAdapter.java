/*
 * Shows groups in a RecyclerView, or a single empty-state row when the list is null or empty. View
 * type 0 is that empty row and type 1 is a group row. onCreateViewHolder picks the holder by type,
 * and onBindViewHolder fills a group row with its cover, name, code line and unread dot.
 * onViewRecycled undoes what binding set, and listener receives each click with the group and its
 * bound position.
 */
package app.circle.chatlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.BaseListAdapter;
import app.bus.GlideRequestBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Group;

import com.bumptech.glide.load.resource.gif.GifOptions;
import app.bus.GlideApp;

public final class GroupListAdapter extends BaseListAdapter<Group, RecyclerView.ViewHolder> {
  public interface GroupItemClickListener {

    void onItemClick(Group item, int position);
  }

  /**
   * Optional, and read at click time, so it may be set or replaced after rows are bound.
   */
  public GroupItemClickListener listener;

  /**
   * Ids equal positions, so a group that moves to another position also gets another id.
   */
  @Override public long getItemId(int position) {
    return position;
  }

  /**
   * The type depends only on whether the list has items. Every row therefore shares one type: 0
   * for the single empty row, 1 for each group row.
   */
  @Override public int getItemViewType(int position) {
    return items == null || items.isEmpty() ? 0 : 1;
  }

  // An empty list still shows one row: the empty-state view.
  @Override public int getItemCount() {
    return items == null || items.isEmpty() ? 1 : super.getItemCount();
  }

  @Override public boolean isStableIdsEnabled() {
    return true;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      return new EmptyViewHolder(d0.a.a.a.v0.l.c1.b.g0(2131493061, parent));
    } else {
      return new GroupViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(2131493042, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof EmptyViewHolder) {
      return;
    }
    final Group group = items.get(position);
    // A null entry binds nothing and leaves the row's views as they were.
    if (group != null && holder instanceof GroupViewHolder) {
      // The lambda captures the position given at bind time; for example, a group bound at 3
      // reports 3 on click until it is bound again.
      holder.itemView.setOnClickListener(v -> {
        if (listener != null) {
          listener.onItemClick(group, position);
        }
      });
      GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
      ((GroupViewHolder) holder).getClass();
      ((GlideRequestBuilder) GlideApp.with(groupViewHolder.avatar)
          .load(group.getCover())
          .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE))
          .placeholder(2131099931)
          .into(groupViewHolder.avatar);
      groupViewHolder.nameText.setText(group.getGname());
      // The helper receives the full prefixed label, the raw code and a color resolved from the
      // row's context.
      groupViewHolder.numberText.setText(d0.a.a.a.v0.l.c1.b.H("\u7fa4ID: " + group.getGcode(), group.getGcode(),
          ContextCompat.getColor(holder.itemView.getContext(), 2131099709)));
      if (group.getUnread() != null) {
        // The unread news count arrives as a string. For example, "3" parses to 3 and shows the
        // dot, while "0" hides it; missing unread data also hides it.
        if ((Integer.parseInt(group.getUnread().getNews()) > 0)) {
          groupViewHolder.dotView.setVisibility(View.VISIBLE);
        } else {
          groupViewHolder.dotView.setVisibility(View.GONE);
        }
      } else {
        groupViewHolder.dotView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Clears the dot, the avatar and the click handler, so a reused row shows no stale state before
   * its next bind. Empty-state holders need no reset.
   */
  @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if (holder instanceof GroupViewHolder) {
      GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
      groupViewHolder.dotView.setVisibility(View.GONE);
      groupViewHolder.avatar.setImageDrawable(null);
      holder.itemView.setOnClickListener(null);
    }
  }

  public static final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView nameText, numberText;
    public final View dotView;

    public GroupViewHolder(View itemView) {
      super(itemView);
      this.avatar = (CircleImageView) itemView.findViewById(R.id.image);
      this.nameText = itemView.findViewById(R.id.name);
      this.numberText = itemView.findViewById(R.id.number);
      this.dotView = itemView.findViewById(R.id.dot);
    }
  }

  public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
      super(itemView);
      final TextView emptyTextView = itemView.findViewById(R.id.btn_follow_surprise_text);
    }
  }
}
