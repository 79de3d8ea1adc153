/*
 * Binds one Comment into a list_comment_image_item row: name, avatar, first image, like count and
 * liked state, badge, relative time, expandable content and an optional nested list of replies.
 * Each clickable part gets a wrapper holding this binder, the comment and a distinct index. The
 * four listeners given at construction may be null; ReplyItemClickFunction reads moreListener.
 */
package app.comment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.ExpandableItemBinding2;
import app.util.CommonUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.data.entities.Images;
import app.bus.GlideApp;

public final class CommentItemBinder extends BindingItemAdapter {
    public final CommentAvatarListener userListener;
    public final CommentClickListener commentListener;
    public final CommentLikeListener likeListener;
    public final CommentReplyListener moreListener;

    public CommentItemBinder() {
        // With no listeners set, clicks in the reply list do nothing.
        this(null, null, null, null);
    }


    public CommentItemBinder(CommentAvatarListener userListener, CommentClickListener commentListener, CommentLikeListener likeListener, CommentReplyListener moreListener) {
        this.userListener = userListener;
        this.commentListener = commentListener;
        this.likeListener = likeListener;
        this.moreListener = moreListener;
    }

    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        ExpandableItemBinding2 binding = (ExpandableItemBinding2) bd;
        Comment comment = (Comment) item;
        TextView textView = binding.tertiaryText;
        String uName = comment.getUname();
        // A null name is shown as empty text.
        if (uName == null) {
            uName = "";
        }
        textView.setText(uName);
        // The avatar URL is the base string with "64.jpg" appended; skipping both the memory and
        // disk caches fetches it anew on each bind.
        GlideApp.with(binding.avatar).load(comment.getAvatar() + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931)
                .into(binding.avatar);
        // Index 0 marks the name, 1 the avatar, 2 the image, 3 the like count and 4 the content,
        // so one wrapper class serves all five targets.
        binding.tertiaryText.setOnClickListener(new unnamed.CommentClickListener(0, this, comment));
        binding.avatar.setOnClickListener(new unnamed.CommentClickListener(1, this, comment));

        GlideRequestBuilder<Bitmap> bitmapRequestBuilder = GlideApp.with(binding.icon).asBitmap();
        List<Images> imgList = comment.getImgs();
        // Only the first image is shown; the list must be non-null and non-empty, or get(0)
        // throws.
        bitmapRequestBuilder.load(imgList.get(0).getSrc());
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the full-size bitmap reaches
        // CommentImageTarget, which fits it to the comment_image_height dimension.
        bitmapRequestBuilder.centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(new CommentImageTarget(binding.icon, binding.getRoot().getResources().getDimensionPixelSize(R.dimen.comment_image_width), binding.getRoot().getResources().getDimensionPixelSize(R.dimen.comment_image_height)));
        binding.icon.setOnClickListener(new unnamed.CommentClickListener(2, this, comment));
        binding.primaryText.setText(comment.getSave_num());

        // Only the exact string "1" shows secondaryText; null or any other value hides it.
        boolean flag = Intrinsics.areEqual(comment.getLandlord(), "1");
        if (flag) {
            binding.secondaryText.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryText.setVisibility(View.GONE);
        }

        binding.primaryText.setOnClickListener(new unnamed.CommentClickListener(3, this, comment));
        boolean isLiked = Intrinsics.areEqual(comment.is_like(), "1");
        Drawable drawable;
        // Both branches set the colour and the icon so a reused row never keeps the other state;
        // is_like must be exactly "1" to count as liked.
        if (isLiked) {
            binding.primaryText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_review1));
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_thumbs_up);
            binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            binding.primaryText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.text_black_cc));
            drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.ic_thumbs_n);
            binding.primaryText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        binding.footerText.setText(CommonUtils.getRelativeTime(comment.getAddtime()));
        binding.expandText.setOnClickListener(new unnamed.CommentClickListener(4, this, comment));
        binding.expandText.setNeedForceEventToParent(true);
        binding.expandText.setFullString(comment.getContent());

        Collection replies = comment.getReply();
        // A null or empty reply list hides the nested list.
        if (replies == null || replies.isEmpty()) {
            binding.list.setVisibility(View.GONE);
        } else {
            binding.list.setNestedScrollingEnabled(false);
            ArrayList datas = new ArrayList();
            // r_num is the total reply count as a string and must parse as an int. Above 2, a
            // footer string "全部N条评论 >" (all N comments) is added after the replies; for example,
            // r_num "5" with two replies gives three rows.
            int size = Integer.parseInt(comment.getR_num());
            if (size > 2) {
                datas.addAll(replies);
                datas.add("全部" + comment.getR_num() + "条评论 >");
            } else {
                datas.addAll(replies);
            }

            // A new adapter is built on every bind. Comment rows use ReplyTextBinder and the
            // String footer uses TextItemBinder, and a click on any row, footer included, reports
            // the parent comment.
            SelectableAdapter adapter = new SelectableAdapter();
            adapter.register(Comment.class, new ReplyTextBinder());
            adapter.register(String.class, new TextItemBinder());
            ReplyItemClickFunction replyClick = new ReplyItemClickFunction(this, comment);
            adapter.itemClickListener = new LambdaItemClickCallback(replyClick);
            adapter.setItems(datas);
            binding.list.setAdapter(adapter);
            binding.list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.list_comment_image_item;
    }


    /**
     * Click callback that receives the whole comment.
     */
    public interface CommentClickListener {
        void onCommentClick(Comment comment);
    }
}
