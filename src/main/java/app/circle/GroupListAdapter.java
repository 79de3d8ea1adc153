/*
 * Adapter for a list of groups followed by one fixed add-group entry. getItemCount reports one
 * more than the stored items, and the last position is bound to the add entry instead of a Group.
 * Group rows show a name, a cover image and an unread dot. Taps go through GroupClickListener or
 * AddGroupClickListener to the optional GroupClickCallback. Ids are plain positions, declared
 * stable.
 */
package app.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.betting.dialog.BaseListAdapter;

import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Group;
import app.bus.GlideApp;

public final class GroupListAdapter extends BaseListAdapter {


    public interface GroupClickCallback {
        void onGroupClick(Group group, int position);
    }

    /**
     * Optional. Both click listeners check it for null before calling it.
     */
    public GroupClickCallback listener;

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final View unreadDot;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The cast requires the row layout's image view to be a CircleImageView.
            icon = (CircleImageView) itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            unreadDot = itemView.findViewById(R.id.dot);
        }
    }

    public void updateGroups(List<Group> groups) {
        replaceItems(groups);
    }

    /**
     * Unchecked view of the stored items, correct only while every item is a Group. It excludes
     * the add entry, so its size is getItemCount() - 1.
     */
    @SuppressWarnings("unchecked")
    public List<Group> getData() {
        return (List<Group>) items;
    }

    @SuppressWarnings("unchecked")
    public void setData(int index, Group group) {
        setItemAt(index, group);
    }

    // one extra item at the end for adding a group chat
    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131493046, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public boolean isStableIdsEnabled() {
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        // The name colour is reset on every bind because the add entry overrides it, and a reused
        // holder would otherwise keep that colour.
        groupHolder.name.setTextColor(ContextCompat.getColor(groupHolder.itemView.getContext(), 2131099681));
        // The last position is the add entry: three groups give a count of 4, and position 3 is
        // the add entry. That row has no Group and sends null to the callback.
        if (position == getItemCount() -1) {
            groupHolder.itemView.setOnClickListener(new AddGroupClickListener(this, position));
            groupHolder.name.setText("添加群聊");
            groupHolder.name.setTextColor(ContextCompat.getColor(groupHolder.itemView.getContext(), 2131099709));
            groupHolder.icon.setImageResource(2131231332);
        } else {
            // Null items are skipped entirely.
            final Group group = (Group) items.get(position);
            if (group != null) {
                groupHolder.itemView.setOnClickListener(new GroupClickListener(this, group, position, groupHolder));
                groupHolder.name.setText(group.getGname());
                GlideApp.with(groupHolder.icon).load(group.getCover()).centerCrop()
                        .placeholder(2131099931).into(groupHolder.icon);
                // The dot shows only when the unread news count parses above zero: "2" shows it
                // and "0" hides it. A null or non-numeric count throws NumberFormatException.
                if (group.getUnread() != null) {
                    if (Integer.parseInt(group.getUnread().getNews()) > 0) {
                        groupHolder.unreadDot.setVisibility(View.VISIBLE);
                    } else {
                        groupHolder.unreadDot.setVisibility(View.GONE);
                    }
                } else {
                    groupHolder.unreadDot.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        // Clears the dot, the icon and the listener, so a recycled holder carries no click handler
        // tied to an old position.
        groupHolder.unreadDot.setVisibility(View.GONE);
        groupHolder.icon.setImageDrawable(null);
        groupHolder.itemView.setOnClickListener(null);
    }

}
