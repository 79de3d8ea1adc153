/*
 * Shows a group's members in a RecyclerView list, with the first row as a plain lord row and every
 * later row as a selectable member row with a badge and a checkbox. Binding fills in the avatar
 * and name, sets the badge from the user's selected flag and the checkbox from checkedUsers, then
 * attaches ItemClickListener instances that report back through listener. onViewRecycled clears
 * the avatar and detaches those handlers, so a reused view fires nothing for its old row. Rows
 * come from the items list of BaseListAdapter.
 */
package app.group.member;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.betting.dialog.BaseListAdapter;

import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class GroupMemberAdapter extends BaseListAdapter<User, RecyclerView.ViewHolder> {

    /**
     * Receives member clicks and checkbox changes from ItemClickListener; while it is null, those
     * events are dropped.
     */
    public MemberListener listener;

    /**
     * Membership is tested with contains, so a match depends on User equality. It starts as an
     * immutable empty list, so callers replace the list rather than add to it.
     */
    public List<User> checkedUsers = Collections.emptyList();

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // the first row is the group lord, all others are regular members
        int viewType = 0 == position ? 10 : 11;
        return viewType;
    }

    @Override
    public boolean isStableIdsEnabled() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 10 gets a PlainViewHolder with no badge or checkbox; type 11 and any unknown type
        // get a SelectableViewHolder built from the same layout resource.
        switch (viewType) {
            case 10:
                View lord = d0.a.a.a.v0.l.c1.b.g0(2131493084, parent);
                return new PlainViewHolder(lord);
            case 11:
                View member = d0.a.a.a.v0.l.c1.b.g0(2131493086, parent);
                return new SelectableViewHolder(member);
            default:
                View regMember = d0.a.a.a.v0.l.c1.b.g0(2131493086, parent);
                return new SelectableViewHolder(regMember);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the holder showing whatever it was last bound to.
        final User model = items.get(position);
        if (null != model) {
            if (holder instanceof UserViewHolder) {
                UserViewHolder userHolder = (UserViewHolder) holder;
                // The URL is the stored avatar string with "64.jpg" appended; the placeholder
                // shows until the image loads.
                GlideApp.with(userHolder.avatar).load(model.getAvatar() + "64.jpg").centerCrop()
                        .placeholder(2131099931).into(userHolder.avatar);
                userHolder.nameText.setText(model.getUname());
            }

            // Only member rows carry selection UI; the lord row stops after the avatar and name.
            if (holder instanceof SelectableViewHolder) {
                if (model.isSelected()) {
                    ((SelectableViewHolder) holder).selectionBadge.setVisibility(View.VISIBLE);
                } else {
                    ((SelectableViewHolder) holder).selectionBadge.setVisibility(View.GONE);
                }
                SelectableViewHolder selectableHolder = (SelectableViewHolder) holder;
                // Clearing the checked listener before setChecked keeps a listener left on a
                // reused holder from firing for this programmatic change.
                selectableHolder.checkBox.setOnCheckedChangeListener(null);
                selectableHolder.checkBox.setChecked(checkedUsers.contains(model));

                // Mode 0 (badge) toggles the checkbox, and mode 1 (whole row) reports a member
                // click only while the badge is hidden.
                selectableHolder.selectionBadge.setOnClickListener(new ItemClickListener(0, this, holder, model));
                holder.itemView.setOnClickListener(new ItemClickListener(1, this, holder, model));

            }
        }
    }

    @Override
    public void onViewRecycled(final RecyclerView.ViewHolder holder) {
        // Clearing the drawable stops a reused avatar view from briefly showing the previous
        // user's image.
        if (holder instanceof UserViewHolder) {
            ((UserViewHolder) holder).avatar.setImageDrawable(null);
        }

        if (holder instanceof SelectableViewHolder) {
            SelectableViewHolder selectableHolder = (SelectableViewHolder) holder;
            // With these listeners gone, the view stays inert until onBindViewHolder attaches new
            // ones for its next user.
            selectableHolder.checkBox.setOnCheckedChangeListener(null);

            selectableHolder.selectionBadge.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Base holder for both row types; it looks up the avatar and name views by resource id, so
     * both layouts need those ids.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final TextView nameText;

        public UserViewHolder(View view) {
            super(view);
            this.avatar = view.findViewById(2131296379);
            this.nameText = view.findViewById(2131296828);
        }
    }

    /**
     * Member row holder adding the badge and checkbox that ItemClickListener casts to and reads.
     */
    public static final class SelectableViewHolder extends UserViewHolder {
        public final View selectionBadge;
        public final CheckBox checkBox;

        public SelectableViewHolder(View view) {
            super(view);
            this.selectionBadge = view.findViewById(2131296407);
            this.checkBox = view.findViewById(2131296439);
        }
    }

    /**
     * Lord row holder; it adds nothing, and only its type keeps binding from adding selection UI.
     */
    public static final class PlainViewHolder extends UserViewHolder {
        public PlainViewHolder(View view) {
            super(view);
        }
    }

    /**
     * onMemberClick comes from a row tap, and onMemberCheckedChanged from a badge tap with the
     * checkbox's new state.
     */
    public interface MemberListener {
        void onMemberClick(User singleUser);

        void onMemberCheckedChanged(User singleUser, boolean checked);
    }

}
