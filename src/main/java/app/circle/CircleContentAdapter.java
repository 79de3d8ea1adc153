/*
 * Binds CircleContent posts into ProfileBinding rows. Each row shows the author's avatar and name,
 * a relative time, the title and body with flag badges in front, the like state, up to three
 * images, and the reply and like counts. layoutId gives the row layout that bindItem fills.
 * onViewRecycled clears every picture so a reused row shows nothing stale. Taps on the like-count
 * text reach the CircleContentClickCallback through ContentClickListener.
 */
package app.circle;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.ui.binding.ProfileBinding;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.CircleContent;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.bus.GlideApp;

public final class CircleContentAdapter extends BindingItemAdapter {

    /**
     * Receives like-count taps. It may be null, and ContentClickListener then ignores the tap.
     */
    public final CircleContentClickCallback listener;

    /**
     * Called with the post whose like-count text was tapped and the position that post was bound
     * at.
     */
    public interface CircleContentClickCallback {
        void onContentClick(CircleContent content, int position);
    }

    public CircleContentAdapter(CircleContentClickCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public long getItemId(Object item) {
        // The stable id is the post's id string parsed as a long, e.g. "1024" gives 1024. A null
        // or non-numeric id makes parseLong throw NumberFormatException.
        return Long.parseLong(((CircleContent) item).getId());
    }

    @Override
    public int layoutId() {
        return 2131493050;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops the avatar and all three thumbnails, so a recycled row does not keep the previous
        // post's pictures while Glide loads the new ones.
        ProfileBinding binding = (ProfileBinding) (((BindingViewHolder) holder).binding);
        binding.iconOne.setImageDrawable(null);
        binding.iconTwo.setImageDrawable(null);
        binding.iconThree.setImageDrawable(null);
        binding.avatarImage.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ProfileBinding profileBinding = (ProfileBinding) binding;
        CircleContent content = (CircleContent) item;

        // The avatar URL is the user's avatar value with "64.jpg" appended, e.g. "u/12_" loads
        // "u/12_64.jpg". Memory and disk caching are both skipped, so every bind fetches the
        // avatar again.
        GlideApp.with(profileBinding.avatarImage).load((content.getUser()
                != null ? content.getUser().getAvatar() : null) + "64.jpg").centerCrop()
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(2131099931).into(profileBinding.avatarImage);
        TextView textView = profileBinding.dateText;
        // Falls back to an empty name when there is no user and also when the user has no uname,
        // so setText always gets a non-null string.
        String uname;
        if (content.getUser() != null) {
            uname = content.getUser().getUname();
        } else {
            uname = "";
        }
        if (uname == null) {
            uname = "";
        }
        textView.setText(uname);
        profileBinding.subtitleText.setText(CommonUtils.getRelativeTime(content.getAddtime()));

        // These are parallel lists: labels.get(i) belongs to drawables.get(i). Both go to
        // d0.a.a.a.v0.l.c1.b.c together, in the order topping, recommend, essence.
        List<Drawable> drawables = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Each flag counts only when it is exactly "1". Any other value, null included, adds no
        // badge.
        if ("1".equals(content.getTopping())) {
            Drawable drawable = ContextCompat.getDrawable(profileBinding.getRoot().getContext(), 2131231328);
            // Bounds are set to the intrinsic size before the drawable is handed on, because a
            // drawable from getDrawable starts with empty bounds.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawables.add(drawable);
            labels.add("[topping]");
        }
        if ("1".equals(content.getRecommend())) {
            Drawable drawable = ContextCompat.getDrawable(profileBinding.getRoot().getContext(), 2131231327);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawables.add(drawable);
            labels.add("[recommend]");
        }
        if ("1".equals(content.getEssence())) {
            Drawable drawable = ContextCompat.getDrawable(profileBinding.getRoot().getContext(), 2131231326);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawables.add(drawable);
            labels.add("[essence]");
        }
        // A non-empty title carries the badges and shows in statusText, with the body in nameText.
        // An empty title hides statusText and puts the badges on the body instead. getTitle() must
        // not be null here.
        if (content.getTitle().length() > 0) {
            d0.a.a.a.v0.l.c1.b.c(profileBinding.statusText, content.getTitle(), labels, drawables);
            profileBinding.statusText.setVisibility(View.VISIBLE);
            profileBinding.nameText.setText(content.getContent());
        } else {
            profileBinding.statusText.setVisibility(View.GONE);
            d0.a.a.a.v0.l.c1.b.c(profileBinding.nameText, content.getContent(), labels, drawables);
        }
        // The like state sets both the text colour and the left icon of the like-count text. Only
        // "1" counts as liked.
        if ("1".equals(content.is_like())) {
            profileBinding.countText.setTextColor(ContextCompat.getColor(profileBinding.getRoot().getContext(), 2131099686));
            Drawable drawable = ContextCompat.getDrawable(profileBinding.getRoot().getContext(), 2131230832);
            profileBinding.countText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            profileBinding.countText.setTextColor(ContextCompat.getColor(profileBinding.getRoot().getContext(), 2131099794));
            Drawable drawable = ContextCompat.getDrawable(profileBinding.getRoot().getContext(), 2131230830);
            profileBinding.countText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // A new listener is made on each bind and captures this post and position, so a tap
        // reports the row as it was last bound.
        profileBinding.countText.setOnClickListener(new ContentClickListener(this, content, position));
        // There are three image slots. The first shows whenever the list has any image. Later
        // slots become INVISIBLE rather than GONE, so they keep their layout space. Two images,
        // for example, show iconOne and iconTwo and leave iconThree INVISIBLE. With no images all
        // three slots are GONE, and images past the third are never shown.
        List<String> imgs = content.getImgs();
        if (imgs != null && !imgs.isEmpty()) {
            profileBinding.iconOne.setVisibility(View.VISIBLE);
            GlideApp.with(profileBinding.iconOne).load(imgs.get(0)).centerCrop()
                    .placeholder(2131099931).error(2131099929)
                    .into(profileBinding.iconOne);
            if (imgs.size() > 1) {
                profileBinding.iconTwo.setVisibility(View.VISIBLE);
                GlideApp.with(profileBinding.iconTwo).load(imgs.get(1)).centerCrop()
                        .placeholder(2131099931).error(2131099929)
                        .into(profileBinding.iconTwo);
            } else {
                profileBinding.iconTwo.setVisibility(View.INVISIBLE);
            }
            if (imgs.size() > 2) {
                profileBinding.iconThree.setVisibility(View.VISIBLE);
                GlideApp.with(profileBinding.iconThree).load(imgs.get(2)).centerCrop()
                        .placeholder(2131099931).error(2131099929)
                        .into(profileBinding.iconThree);
            } else {
                profileBinding.iconThree.setVisibility(View.INVISIBLE);
            }
        } else {
            profileBinding.iconOne.setVisibility(View.GONE);
            profileBinding.iconTwo.setVisibility(View.GONE);
            profileBinding.iconThree.setVisibility(View.GONE);
        }
        // The reply count shows only when it parses to a number above zero: "3" shows 3, while "0"
        // or "" shows the fixed label 回复. A non-numeric value throws NumberFormatException, and a
        // null value throws on length().
        profileBinding.timeText.setText(
                content.getReplynum().length() > 0 && Integer.parseInt(content.getReplynum()) > 0
                        ? content.getReplynum()
                        : "回复");
        profileBinding.countText.setText(content.getLikenum());
    }
}
