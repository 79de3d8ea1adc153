/*
 * Binds one top-level comment into an expandable-content row: user name, avatar, save_num with
 * like state, relative time, content, landlord badge and a nested list of replies. The three
 * optional listeners are public fields. Click wrappers built here carry this binder and the
 * comment, and ReplyClickHandler reads replyListener from this binder when a nested row is
 * clicked. Each bind builds a new nested adapter from the comment's reply list, so no row state is
 * kept in the binder.
 */
package app.comment;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.ui.binding.ExpandableContentBinding;

import java.util.ArrayList;
import java.util.Collection;

import net.galsavo.gaming.data.entities.Comment;

import app.util.CommonUtils;

import unnamed.CommentMultiActionClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class CommentBinder extends BindingItemAdapter {
    public final CommentAvatarListener avatarListener;
    public final CommentLikeListener likeListener;
    public final CommentReplyListener replyListener;

    /**
     * With this constructor all three listeners are null, so ReplyClickHandler skips the reply
     * callback.
     */
    public CommentBinder() {
        this.avatarListener = null;
        this.likeListener = null;
        this.replyListener = null;
    }

    public CommentBinder(CommentAvatarListener commentAvatarListener, CommentLikeListener commentLikeListener, CommentReplyListener commentReplyListener) {
        this.avatarListener = commentAvatarListener;
        this.likeListener = commentLikeListener;
        this.replyListener = commentReplyListener;
    }

    @Override
    public int layoutId() {
        // Layout inflated for each row; its binding must be an ExpandableContentBinding, or the
        // cast in bind throws ClassCastException.
        return 2131493057;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        ExpandableContentBinding expandableContentBinding = (ExpandableContentBinding) viewDataBinding;
        Comment comment = (Comment) item;
        TextView textView = expandableContentBinding.timeText;
        String uname = comment.getUname();
        if (uname == null) {
            uname = "";
        }
        textView.setText(uname);
        // The avatar URL is the avatar string with "64.jpg" appended, so a null avatar gives
        // "null64.jpg". Memory and disk caching are both off, so every bind fetches the image
        // again and shows the placeholder until it arrives.
        GlideApp.with(expandableContentBinding.iconImage).load(comment.getAvatar() + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931).into(expandableContentBinding.iconImage);
        // Four views get a CommentMultiActionClick with a distinct index from 0 to 3, together
        // with this binder and the comment.
        expandableContentBinding.timeText.setOnClickListener(new CommentMultiActionClick(0, this, comment));
        expandableContentBinding.iconImage.setOnClickListener(new CommentMultiActionClick(1, this, comment));
        expandableContentBinding.titleText.setText(comment.getSave_num());
        expandableContentBinding.titleText.setOnClickListener(new CommentMultiActionClick(2, this, comment));
        // Only the exact string "1" makes subtitleText VISIBLE; null or any other value sets it
        // GONE. Both branches are set so a recycled row never keeps the previous comment's badge.
        if (Intrinsics.areEqual(comment.getLandlord(), "1")) {
            expandableContentBinding.subtitleText.setVisibility(0);
        } else {
            expandableContentBinding.subtitleText.setVisibility(8);
        }
        // An is_like of "1" selects one colour and icon pair and anything else selects the other.
        // Both branches set both, so a reused view never shows the previous row's like state.
        if (Intrinsics.areEqual(comment.is_like(), "1")) {
            expandableContentBinding.titleText.setTextColor(ContextCompat.getColor(expandableContentBinding.getRoot().getContext(), 2131099686));
            Drawable drawable = ContextCompat.getDrawable(expandableContentBinding.getRoot().getContext(), 2131230832);
            TextView textView2 = expandableContentBinding.titleText;
            textView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            expandableContentBinding.titleText.setTextColor(ContextCompat.getColor(expandableContentBinding.getRoot().getContext(), 2131099794));
            Drawable drawable2 = ContextCompat.getDrawable(expandableContentBinding.getRoot().getContext(), 2131230830);
            TextView textView3 = expandableContentBinding.titleText;
            textView3.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
        }
        expandableContentBinding.footerText.setText(CommonUtils.getRelativeTime(comment.getAddtime()));
        expandableContentBinding.expandableText.setOnClickListener(new CommentMultiActionClick(3, this, comment));
        expandableContentBinding.expandableText.setNeedForceEventToParent(true);
        expandableContentBinding.expandableText.setFullString(comment.getContent());
        Collection reply = comment.getReply();
        // Null or empty replies hide the nested list and return early. An adapter set by an
        // earlier bind stays attached but hidden.
        if (reply == null || reply.isEmpty()) {
            expandableContentBinding.recyclerList.setVisibility(8);
            return;
        }
        // Turns off nested scrolling on the inner list so the parent list handles scrolling.
        expandableContentBinding.recyclerList.setNestedScrollingEnabled(false);
        // The cut-off uses r_num, not the list size. For example, r_num "5" with two replies gives
        // two Comment items plus the trailing String, while r_num "2" gives only the replies. A
        // null or non-numeric r_num makes parseInt throw NumberFormatException.
        ArrayList arrayList = new ArrayList();
        // More than two replies get a trailing "show all" entry
        if (Integer.parseInt(comment.getR_num()) > 2) {
            arrayList.addAll(reply);
            arrayList.add("全部" + comment.getR_num() + "条评论 >");
        } else {
            arrayList.addAll(reply);
        }
        // The new adapter sends Comment items to ReplyTextBinder and String items to
        // TextItemBinder, so the trailing entry is bound by TextItemBinder.
        SelectableAdapter selectableAdapter = new SelectableAdapter();
        selectableAdapter.register(Comment.class, new ReplyTextBinder());
        selectableAdapter.register(String.class, new TextItemBinder());
        // Item clicks go to ReplyClickHandler, which reports this parent comment rather than the
        // clicked item.
        selectableAdapter.itemClickListener = new LambdaItemClickCallback(new ReplyClickHandler(this, comment));
        selectableAdapter.setItems(arrayList);
        expandableContentBinding.recyclerList.setAdapter(selectableAdapter);
        expandableContentBinding.recyclerList.setVisibility(0);
    }
}
