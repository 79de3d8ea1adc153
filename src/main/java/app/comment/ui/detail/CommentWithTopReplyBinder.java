/*
 * Binds a comment row on the detail screen: user name, avatar, save_num with like state, relative
 * time, content, landlord badge, and an embedded header block showing the top reply when there is
 * one. The two optional listeners are public fields. The avatar and save_num views get
 * CommentActionClick wrappers carrying this binder and the comment. Each view is set in both
 * branches, so recycled rows keep no stale state.
 */
package app.comment.ui.detail;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.comment.CommentAvatarListener;
import app.comment.CommentLikeListener;
import app.ui.binding.ExpandableItemBinding;

import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Comment;

import unnamed.CommentActionClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class CommentWithTopReplyBinder extends BindingItemAdapter {
    public final CommentAvatarListener avatarListener;
    public final CommentLikeListener likeListener;

    /**
     * Bit 1 of i drops the avatar listener and bit 2 drops the like listener, whatever was passed
     * in. For example, i = 3 leaves both null, i = 2 keeps only the avatar listener, and i = 0
     * keeps both.
     */
    public CommentWithTopReplyBinder(CommentAvatarListener commentAvatarListener, CommentLikeListener commentLikeListener, int i) {
        commentAvatarListener = (i & 1) != 0 ? null : commentAvatarListener;
        int likeMask = i & 2;
        this.avatarListener = commentAvatarListener;
        this.likeListener = likeMask != 0 ? null : commentLikeListener;
    }

    @Override
    public int layoutId() {
        // The layout must produce an ExpandableItemBinding, or the cast in bind throws
        // ClassCastException.
        return 2131493053;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        ExpandableItemBinding expandableItemBinding = (ExpandableItemBinding) viewDataBinding;
        Comment comment2 = (Comment) item;
        TextView textView = expandableItemBinding.status;
        String uname = comment2.getUname();
        // str is the empty fallback for both the comment's name and the top reply's name; it is
        // replaced by the top reply's name only when that name is non-null.
        String str = "";
        if (uname == null) {
            uname = str;
        }
        textView.setText(uname);
        // The avatar URL is the avatar string with "64.jpg" appended. Memory and disk caching are
        // off, so each bind reloads the image behind the placeholder.
        GlideApp.with(expandableItemBinding.avatar).load(comment2.getAvatar() + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931).into(expandableItemBinding.avatar);
        // Indexes 0 and 1 tell the avatar and save_num clicks apart in the shared
        // CommentActionClick; no other view in this row gets a click handler.
        expandableItemBinding.avatar.setOnClickListener(new CommentActionClick(0, this, comment2));
        expandableItemBinding.name.setText(comment2.getSave_num());
        expandableItemBinding.name.setOnClickListener(new CommentActionClick(1, this, comment2));
        // An is_like of "1" selects one colour and icon pair and anything else selects the other;
        // both are always set.
        if (Intrinsics.areEqual(comment2.is_like(), "1")) {
            expandableItemBinding.name.setTextColor(ContextCompat.getColor(expandableItemBinding.getRoot().getContext(), 2131099686));
            Drawable drawable = ContextCompat.getDrawable(expandableItemBinding.getRoot().getContext(), 2131230832);
            TextView textView2 = expandableItemBinding.name;
            textView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            expandableItemBinding.name.setTextColor(ContextCompat.getColor(expandableItemBinding.getRoot().getContext(), 2131099794));
            Drawable drawable2 = ContextCompat.getDrawable(expandableItemBinding.getRoot().getContext(), 2131230830);
            TextView textView3 = expandableItemBinding.name;
            textView3.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        expandableItemBinding.action.setText(CommonUtils.getRelativeTime(comment2.getAddtime()));
        expandableItemBinding.description.setFullString(comment2.getContent());
        // Only a landlord of "1" shows the date view; null or any other value sets it GONE.
        if (Intrinsics.areEqual(comment2.getLandlord(), "1")) {
            expandableItemBinding.date.setVisibility(0);
        } else {
            expandableItemBinding.date.setVisibility(8);
        }
        Comment top_reply = comment2.getTop_reply();
        // A non-null top_reply shows the header block, and its name, content and its own landlord
        // flag drive hintText, expandableText and actionText. A null top_reply hides the whole
        // block and leaves the earlier text in place but unseen.
        if (top_reply != null) {
            expandableItemBinding.header.getRoot().setVisibility(0);
            TextView textView4 = expandableItemBinding.header.hintText;
            String uname2 = top_reply.getUname();
            if (uname2 != null) {
                str = uname2;
            }
            textView4.setText(str);
            expandableItemBinding.header.expandableText.setFullString(top_reply.getContent());
            if (Intrinsics.areEqual(top_reply.getLandlord(), "1")) {
                expandableItemBinding.header.actionText.setVisibility(0);
            } else {
                expandableItemBinding.header.actionText.setVisibility(8);
            }
        } else {
            expandableItemBinding.header.getRoot().setVisibility(8);
        }
    }
}
