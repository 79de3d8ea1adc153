/*
 * Binds group application records to rows that show an avatar, a name, a notice line and a status
 * icon, and forwards status clicks to an ApplyActionListener. Each bind loads the avatar, builds
 * the notice text from the record's content and group name, and sets or clears the status icon and
 * its click handler according to type1 and type2. onViewRecycled clears the images and the
 * handler, so a reused row carries none of them over from its previous record.
 */
package group.notice;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.GroupApply;
import app.bus.GlideApp;

public final class GroupApplyAdapter extends BaseListAdapter<GroupApply, RecyclerView.ViewHolder> {

    /**
     * When this is null, status clicks are ignored.
     */
    public ApplyActionListener listener;

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so with stable ids an item's id follows its place in the
        // list rather than the record.
        return (long) position;
    }

    @Override
    public boolean isStableIdsEnabled() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) (new GroupApplyAdapter.GroupApplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493088, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupApplyAdapter.GroupApplyViewHolder viewHolder = (GroupApplyAdapter.GroupApplyViewHolder) holder;
        GroupApply apply = items.get(position);
        if (apply != null) {
            // The avatar URL is the stored avatar string with "64.jpg" appended; for example,
            // "abc_" becomes "abc_64.jpg".
            GlideApp.with(viewHolder.avatar).load(apply.getAvatar() + "64.jpg").centerCrop().placeholder(2131099931).into(viewHolder.avatar);
            viewHolder.name.setText(apply.getUname());
            // For type1 "50" the text is the content, a space and the group name; otherwise it is
            // the content alone. In both cases the group name, or "" when it is null, and a color
            // go along as the other arguments. Example: content "asks to join" and group "Alpha"
            // with type1 "50" gives "asks to join Alpha".
            viewHolder.notice.setText((SpannableString) (Intrinsics.areEqual(apply.getType1(), "50") ? d0.a.a.a.v0.l.c1.b.H(apply.getContent() + " " + apply.getGname(), apply.getGname() != null ? apply.getGname() : "", ContextCompat.getColor(viewHolder.itemView.getContext(), 2131099709)) : d0.a.a.a.v0.l.c1.b.H(apply.getContent(), apply.getGname() != null ? apply.getGname() : "", ContextCompat.getColor(viewHolder.itemView.getContext(), 2131099709))));
            // Only type "54" shows a status; a non-positive type2 keeps the icon clickable.
            viewHolder.status.setOnClickListener(null);
            // type2 must parse as an int here, or parseInt throws NumberFormatException. For
            // example, "1" sets one icon with no handler, while "0" or "-1" sets the other icon
            // plus a click handler.
            if (Intrinsics.areEqual(apply.getType1(), "54")) {
                if (Integer.parseInt(apply.getType2()) > 0) {
                    viewHolder.status.setImageResource(2131230962);
                } else {
                    viewHolder.status.setImageResource(2131230963);
                    viewHolder.status.setOnClickListener(new ApplyClickListener(this, apply, position));
                }
            } else {
                viewHolder.status.setImageDrawable(null);
            }
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        GroupApplyAdapter.GroupApplyViewHolder viewHolder = (GroupApplyAdapter.GroupApplyViewHolder) holder;
        viewHolder.avatar.setImageDrawable(null);
        viewHolder.status.setImageDrawable(null);
        viewHolder.status.setOnClickListener(null);
    }

    public interface ApplyActionListener {

        void onApplyAction(String applyId, int position);
    }

    public static final class GroupApplyViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatar;

        public final TextView name;

        public final TextView notice;

        public final ImageView status;

        public GroupApplyViewHolder(View itemView) {
            super(itemView);
            this.avatar = (CircleImageView) itemView.findViewById(net.galsavo.gaming.R.id.image);
            this.name = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.name);
            this.notice = (TextView) itemView.findViewById(net.galsavo.gaming.R.id.notice);
            this.status = (ImageView) itemView.findViewById(net.galsavo.gaming.R.id.status);
        }
    }

}
