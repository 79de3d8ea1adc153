/*
 * Binds a list of User entries to a RecyclerView in which row 0 gets its own layout and a holder
 * without a status icon, and every other row a member layout with one. Both kinds load an avatar
 * and a name. Member rows also pick the status icon from the user's state and attach a click
 * handler that reports the user and a computed action to an OnMemberActionListener. onViewRecycled
 * clears the avatar and the handler.
 */
package talk.manage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class TalkMemberAdapter extends BaseListAdapter<User, RecyclerView.ViewHolder> {

    /**
     * When this is null, icon clicks are ignored; it is read at click time, so it can be set after
     * binding.
     */
    public OnMemberActionListener listener;

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so with stable ids an id names a slot in the list, not a particular
        // user.
        return (long) position;
    }

    @Override
    public boolean isStableIdsEnabled() {
        return true;
    }

    // Position 0 uses the header layout, all other rows the member layout.
    @Override
    public int getItemViewType(int position) {
        // Types 10 and 11 are matched in onCreateViewHolder; any other value would also get the
        // member layout through the default branch.
        return position == 0 ? 10 : 11;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        switch (viewType) {
            case 10:
                rootView = d0.a.a.a.v0.l.c1.b.g0(2131493084, parent);
                return (RecyclerView.ViewHolder) (new PlainViewHolder(rootView));
            case 11:
                rootView = d0.a.a.a.v0.l.c1.b.g0(2131493087, parent);
                return (RecyclerView.ViewHolder) (new MemberViewHolder(rootView));
            default:
                rootView = d0.a.a.a.v0.l.c1.b.g0(2131493087, parent);
                return (RecyclerView.ViewHolder) (new MemberViewHolder(rootView));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry skips all binding, so the holder keeps anything onViewRecycled did not
        // clear, such as the name text.
        final User member = items.get(position);
        if (member != null) {
            // PlainViewHolder and MemberViewHolder both extend ItemViewHolder, so every row gets
            // the avatar and the name; the name goes into the talk_size view.
            if (holder instanceof ItemViewHolder) {
                GlideApp.with(((ItemViewHolder) holder).avatar).load(member.getAvatar() + "64.jpg").centerCrop().placeholder(2131099931).into(((ItemViewHolder) holder).avatar);
                ((ItemViewHolder) holder).name.setText(member.getUname());
            }

            if (holder instanceof MemberViewHolder) {
                // States "1" and "2" choose two different icons. Any other state, including null,
                // clears the icon, yet the click handler below is still attached.
                if (Intrinsics.areEqual(member.getState(), "1")) {
                    ((TalkMemberAdapter.MemberViewHolder) holder).statusIcon.setImageResource(2131231058);
                } else if (Intrinsics.areEqual(member.getState(), "2")) {
                    ((TalkMemberAdapter.MemberViewHolder) holder).statusIcon.setImageResource(2131231057);
                } else {
                    ((TalkMemberAdapter.MemberViewHolder) holder).statusIcon.setImageDrawable(null);
                }
                ((TalkMemberAdapter.MemberViewHolder) holder).statusIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        OnMemberActionListener listener = TalkMemberAdapter.this.listener;
                        if (listener != null) {
                            // The state is read again at click time, so a change to this User
                            // after binding changes the action that is sent.
                            User user = member;
                            String action;
                            // Next state: "1" -> "2", "2" -> "1", anything else -> "0".
                            if (Intrinsics.areEqual(member.getState(), "1")) {
                                action = "2";
                            } else {
                                action = Intrinsics.areEqual(member.getState(), "2") ? "1" : "0";
                            }

                            listener.onMemberAction(user, action);
                        }

                    }
                });
            }
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only member rows have a status icon, so only they clear a click handler; the name text
        // is left as it is.
        if (holder instanceof TalkMemberAdapter.ItemViewHolder) {
            ((TalkMemberAdapter.ItemViewHolder) holder).avatar.setImageDrawable(null);
        }

        if (holder instanceof TalkMemberAdapter.MemberViewHolder) {
            ((TalkMemberAdapter.MemberViewHolder) holder).statusIcon.setOnClickListener(null);
        }

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;

        public final TextView name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.avatar = (ImageView) itemView.findViewById(R.id.talk_avatar);
            this.name = (TextView) itemView.findViewById(R.id.talk_size);
        }
    }

    public static final class PlainViewHolder extends ItemViewHolder {

        public PlainViewHolder(View containerView) {
            super(containerView);
        }
    }

    public static final class MemberViewHolder extends ItemViewHolder {

        public final ImageView statusIcon;

        public MemberViewHolder(View containerView) {
            super(containerView);
            this.statusIcon = (ImageView) containerView.findViewById(R.id.status_icon);
        }
    }

    public interface OnMemberActionListener {

        void onMemberAction(User member, String action);
    }
}
