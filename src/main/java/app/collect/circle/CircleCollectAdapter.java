/*
 * Binds one collected circle post into a reusable row: selection overlay and checkbox, avatar and
 * name, relative time, badged title or content, like state, up to three images and the counts.
 * Checkbox state comes from SelectionListener rather than from the item. Overlay taps go through
 * CircleCheckClickListener, and like-text taps go through CircleLikeClickListener with the bound
 * position. Every branch sets its views both ways, so a reused row keeps nothing from its last
 * item.
 */
package app.collect.circle;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequests;
import app.ui.binding.FrameItemBinding;
import app.circle.CircleContentAdapter.CircleContentClickCallback;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.User;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class CircleCollectAdapter
  extends BindingItemAdapter
{
  /**
   * Receives like taps with the item and its position; when it is null, taps on the like text do
   * nothing.
   */
  public final CircleContentClickCallback likeListener;
  /**
   * Supplies and receives checkbox state; when it is null, every checkbox renders unchecked and
   * toggles are not reported.
   */
  public final SelectionListener listener;
  
  public CircleCollectAdapter(SelectionListener paramSelectionListener, CircleContentClickCallback paramCircleContentClickCallback)
  {
    this.listener = paramSelectionListener;
    this.likeListener = paramCircleContentClickCallback;
  }
  
  @Override
  public void bindItem(ViewDataBinding paramViewDataBinding, Object paramObject, final int paramInt)
  {
    FrameItemBinding binding = (FrameItemBinding)paramViewDataBinding;
    CircleContent localCircleContent = (CircleContent)paramObject;
    if (localCircleContent.isSelected()) {
      binding.frameLayout.setVisibility(0);
    } else {
      binding.frameLayout.setVisibility(8);
    }
    // Clearing the listener first keeps the setChecked below from firing a listener left on this
    // reused checkbox.
    binding.checkBox.setOnCheckedChangeListener(null);
    binding.checkBox.setChecked(this.listener != null && this.listener.isChecked(localCircleContent));
    binding.frameLayout.setOnClickListener(new CircleCheckClickListener(this, binding, localCircleContent));
    GlideRequests requests = GlideApp.with(binding.avatarView);
    StringBuilder localStringBuilder = new StringBuilder();
    User user = localCircleContent.getUser();
    // The avatar URL is the user's avatar value with a 64.jpg suffix. Memory and disk caching are
    // both off, so the image is loaded from source again on each bind.
    requests.load(localStringBuilder.append(user != null ? user.getAvatar() : null).append("64.jpg").toString()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
      .placeholder(2131099931).into(binding.avatarView);
    TextView nameView = binding.countView;
    User author = localCircleContent.getUser();
    String uname;
    if (author == null || (uname = author.getUname()) == null) {
      uname = "";
    }
    nameView.setText(uname);
    binding.sourceView.setText(CommonUtils.getRelativeTime(localCircleContent.getAddtime()));
    // Drawables and tag texts for the topping, recommend and essence badges
    ArrayList drawables = new ArrayList<>();
    ArrayList<String> tags = new ArrayList<>();
    // Badges are added in a fixed order (topping, recommend, essence), each only when its flag
    // equals "1". An item with topping and essence gets two drawables and two tags, in that order.
    if (Intrinsics.areEqual(localCircleContent.getTopping(), "1"))
    {
      Drawable localDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131231328);
      if (localDrawable == null) {
        Intrinsics.throwNpe();
      }
      // Bounds are set to the intrinsic size because a drawable fetched this way has no size until
      // setBounds is called.
      localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
      drawables.add(localDrawable);
      tags.add("[topping]");
    }
    if (Intrinsics.areEqual(localCircleContent.getRecommend(), "1"))
    {
      Drawable localDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131231327);
      if (localDrawable == null) {
        Intrinsics.throwNpe();
      }
      localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
      drawables.add(localDrawable);
      tags.add("[recommend]");
    }
    if (Intrinsics.areEqual(localCircleContent.getEssence(), "1"))
    {
      Drawable localDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131231326);
      if (localDrawable == null) {
        Intrinsics.throwNpe();
      }
      localDrawable.setBounds(0, 0, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
      drawables.add(localDrawable);
      tags.add("[essence]");
    }
    // A non-empty title goes with the badges into authorView, and the content goes plain into
    // titleView. An empty title hides authorView, and the badges go with the content into
    // titleView instead.
    if (localCircleContent.getTitle().length() > 0)
    {
      d0.a.a.a.v0.l.c1.b.c(binding.authorView, localCircleContent.getTitle(), tags, drawables);
      binding.authorView.setVisibility(0);
      binding.titleView.setText(localCircleContent.getContent());
    }
    else
    {
      binding.authorView.setVisibility(8);
      d0.a.a.a.v0.l.c1.b.c(binding.titleView, localCircleContent.getContent(), tags, drawables);
    }
    // A like flag of "1" picks one color and left drawable for the like text; any other value
    // picks the other pair.
    if (Intrinsics.areEqual(localCircleContent.is_like(), "1"))
    {
      binding.subtitleView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131099686));
      Drawable likeDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131230832);
      binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
    }
    else
    {
      binding.subtitleView.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131099794));
      Drawable likeDrawable = ContextCompat.getDrawable(binding.getRoot().getContext(), 2131230830);
      binding.subtitleView.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null);
    }
    binding.subtitleView.setOnClickListener(new CircleLikeClickListener(this, localCircleContent, paramInt));
    List<String> imgs = localCircleContent.getImgs();
    // Up to three images fill iconView, thumbView and closeView in order. With two images, for
    // example, the third slot is INVISIBLE so the row keeps its spacing, while no images makes all
    // three GONE.
    if (imgs != null && !imgs.isEmpty())
    {
      binding.iconView.setVisibility(0);
      GlideApp.with(binding.iconView).load(imgs.get(0)).centerCrop().placeholder(2131099931).error(2131099929).into(binding.iconView);
      if (imgs.size() > 1)
      {
        binding.thumbView.setVisibility(0);
        GlideApp.with(binding.thumbView).load(imgs.get(1)).centerCrop().placeholder(2131099931).error(2131099929).into(binding.thumbView);
      }
      else
      {
        binding.thumbView.setVisibility(4);
      }
      if (imgs.size() > 2)
      {
        binding.closeView.setVisibility(0);
        GlideApp.with(binding.closeView).load(imgs.get(2)).centerCrop().placeholder(2131099931).error(2131099929).into(binding.closeView);
      }
      else
      {
        binding.closeView.setVisibility(4);
      }
    }
    else
    {
      binding.iconView.setVisibility(8);
      binding.thumbView.setVisibility(8);
      binding.closeView.setVisibility(8);
    }
    binding.dateView.setText(localCircleContent.getReplynum());
    binding.subtitleView.setText(localCircleContent.getLikenum());
  }
  
  @Override
  public int layoutId()
  {
    return 2131493047;
  }
  
  /**
   * Implemented by the host so checkbox state lives outside the items: isChecked is asked on each
   * bind, and onCheckChanged is told of each toggle.
   */
  public static abstract interface SelectionListener
  {
    public abstract void onCheckChanged(CircleContent paramCircleContent, boolean paramBoolean);

    public abstract boolean isChecked(CircleContent paramCircleContent);
  }
}
