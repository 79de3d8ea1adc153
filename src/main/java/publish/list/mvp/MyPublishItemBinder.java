/*
 * Fills one MyPublish row in a UserProfileBaseBinding: author, avatar, relative time, count and
 * reply number, a title-or-content line, and a like-state style on the count text. Tapping the
 * count text reaches the binder's OnItemClickListener through PublishClickListener, with the bound
 * item. The binding's field names do not match what they show; for example, countText holds the
 * user name.
 */
package publish.list.mvp;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.UserProfileBaseBinding;
import app.bus.BindingItemAdapter;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.MyPublish;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class MyPublishItemBinder extends BindingItemAdapter {

    /**
     * PublishClickListener reads this at click time; a null listener makes taps do nothing.
     */
    public final MyPublishItemBinder.OnItemClickListener listener;

    public MyPublishItemBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {

        UserProfileBaseBinding binding = (UserProfileBaseBinding) viewDataBinding;

        MyPublish item1 = (MyPublish) item;

        TextView textView = binding.countText;
        textView.setText(item1.getUname());

        ImageView imageView = binding.avatarImage;

        // Same URL rule as the comment rows: the avatar value plus "64.jpg", no memory or disk
        // cache, and the placeholder shown in the meantime.
        GlideApp.with(imageView).load(item1.getAvatar() + "64.jpg").centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(2131099931).into(binding.avatarImage);

        TextView textView2 = binding.footerText;
        textView2.setText(CommonUtils.getRelativeTime(item1.getAddtime()) + "•发表帖子");

        TextView textView3 = binding.statusText;
        textView3.setText(item1.getSave_num());

        TextView textView4 = binding.usernameText;
        textView4.setText(item1.getReplynum());

        TextView textView5 = binding.levelText;

        // Fall back to the content when the post has no title
        boolean res = item1.getTitle().length() > 0;

        // An empty title shows the content instead. A title of length one or more, even one made
        // only of spaces, is shown as is.
        String str;

        if (res == true) {
            str = item1.getTitle();
        } else {
            str = item1.getContent();
        }

        textView5.setText(str);


        // Only the string "1" marks the post as liked; null or any other value gets the not-liked
        // color and drawable.
        boolean liked = Intrinsics.areEqual(item1.is_like(), "1");

        if (liked == true) {

            binding.statusText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131099686));

            Drawable drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131230832);
            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        } else {

            binding.statusText.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131099794));
            Drawable drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131230830);

            binding.statusText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        // The listener is reattached on every bind, so a recycled row always reports its current
        // item.
        binding.statusText.setOnClickListener(new PublishClickListener(this, item1));

    }

    @Override
    public int layoutId() {
        return 2131493147;
    }

    public interface OnItemClickListener {
        void onItemClick(MyPublish item);
    }
}
