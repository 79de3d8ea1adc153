/*
 * Binds one Comment into a ProfileBinding5 row for a data-binding list adapter: author name and
 * avatar, relative time, count, content and original text, then click handlers and a like-state
 * style. The two listeners stay on the binder, and the click handlers built in bind receive this
 * binder together with the bound comment. Every view is reassigned on each bind, so a recycled row
 * carries nothing over from its previous item.
 */
package publish.list.mvp;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProfileBinding5;
import app.bus.BindingItemAdapter;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Comment;

import unnamed.CommentReportClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class CommentItemBinder extends BindingItemAdapter {

    /**
     * Held for the click handlers created in bind, which get this binder rather than the listeners
     * themselves.
     */
    public final OnOriginalClickListener originalListener;
    public final OnLikeClickListener likeListener;

    public CommentItemBinder(OnOriginalClickListener originalListener, OnLikeClickListener likeListener) {
        this.originalListener = originalListener;
        this.likeListener = likeListener;
    }

    @Override
    public void bind(ViewDataBinding binding, Object data, int position) {
        ProfileBinding5 binding5 = (ProfileBinding5) binding;
        Comment comment = (Comment) data;

        TextView emailText = binding5.emailView;
        emailText.setText(comment.getUname());

        ImageView avatarImage = binding5.avatarView;

        // The avatar URL is the comment's avatar value with "64.jpg" appended. Memory and disk
        // caching are both off, so the image is fetched again on every bind, and the placeholder
        // shows until it arrives.
        GlideApp.with(avatarImage).load(comment.getAvatar() + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931).into(binding5.avatarView);

        TextView statusText = binding5.statusView;
        String time = CommonUtils.getRelativeTime(comment.getAddtime());
        statusText.setText(time + "•回复贴子");
        TextView phoneText = binding5.phoneView;

        String saveNum = comment.getSave_num();
        phoneText.setText(saveNum);

        TextView nameText = binding5.nameView;
        String content = comment.getContent();
        nameText.setText(content);

        TextView originalText = binding5.addressView;
        String original = comment.getOriginal();
        if (original == null) {original = "";}

        originalText.setText(original);
        // Both click registrations carry this binder and the bound comment. The integer, 0 here
        // and 1 for the count view below, tells them apart inside CommentReportClick.
        binding5.addressView.setOnClickListener(new CommentReportClick(0, this, comment));

        binding5.phoneView.setOnClickListener(new CommentReportClick(1,this, comment));

        // The comment counts as liked only when is_like equals the string "1". Intrinsics.areEqual
        // accepts null, so a null flag takes the not-liked branch.
        boolean liked = Intrinsics.areEqual(comment.is_like(), "1");

        // Both branches set the text color and the left drawable, so a row reused from a liked
        // item is fully restyled.
        if (liked == true) {
            TextView action = binding5.phoneView;
            action.setTextColor(ContextCompat.getColor(binding5.getRoot().getContext(), 2131099686));
            Drawable drawable = ContextCompat.getDrawable(binding5.getRoot().getContext(), 2131230832);
            binding5.phoneView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            TextView actionNot = binding5.phoneView; //未点赞
            actionNot.setTextColor(ContextCompat.getColor(binding5.getRoot().getContext(), 2131099794));
            Drawable action2 = ContextCompat.getDrawable(binding5.getRoot().getContext(), 2131230830);
            binding5.phoneView.setCompoundDrawablesWithIntrinsicBounds(action2, null, null, null);
        }
    }

    @Override
    public int layoutId() {return 2131493148;}
    public interface OnLikeClickListener {void onLikeClick(Comment comment);}
    public interface OnOriginalClickListener {void onOriginalClick(Comment comment);}
}
