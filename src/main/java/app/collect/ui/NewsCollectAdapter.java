/*
 * Binds a collected news item into a reusable row: selection container and checkbox, rounded
 * thumbnail, title, collection time and an optional right-hand badge. Checkbox state is read from
 * NewsCheckListener, and toggles flow back to it through NewsCheckClickListener.
 */
package app.collect.ui;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.NewsBinding;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.News;
import app.bus.GlideApp;

public final class NewsCollectAdapter
  extends BindingItemAdapter
{
  public final NewsCheckListener listener;
  
  public NewsCollectAdapter(NewsCheckListener paramNewsCheckListener)
  {
    this.listener = paramNewsCheckListener;
  }
  
  @Override
  public void bindItem(ViewDataBinding paramViewDataBinding, Object paramObject, int paramInt)
  {
    NewsBinding binding = (NewsBinding)paramViewDataBinding;
    News news = (News)paramObject;
    binding.setNews(news);
    if (news.isSelected()) {
      binding.container.setVisibility(0);
    } else {
      binding.container.setVisibility(8);
    }
    // Cleared before setChecked so a listener left on this reused checkbox is not fired by the
    // bind.
    binding.checkBox.setOnCheckedChangeListener(null);
    binding.checkBox.setChecked(this.listener != null && this.listener.isChecked(news));
    binding.container.setOnClickListener(new NewsCheckClickListener(this, binding, news));
    // Center-crop runs before the 10-pixel rounded corners, so the corners are cut on the cropped
    // image.
    MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10));
    GlideApp.with(binding.leftIcon).load(news.getPicname()).apply(RequestOptions.bitmapTransform(transformation)).placeholder(2131099924).into(binding.leftIcon);
    binding.subtitleText.setText(news.getTitle());
    binding.titleText.setText("收藏于: " + news.getCollection_time());
    // Forecast takes precedence: an item with both flags set to "1" shows the forecast icon and
    // returns. The icon is hidden only when neither flag is "1".
    if (Intrinsics.areEqual(news.getForecast(), "1"))
    {
      binding.rightIcon.setVisibility(0);
      binding.rightIcon.setImageResource(2131231133);
      return;
    }
    if (Intrinsics.areEqual(news.getHandicap(), "1"))
    {
      binding.rightIcon.setVisibility(0);
      binding.rightIcon.setImageResource(2131231134);
      return;
    }
    binding.rightIcon.setVisibility(8);
  }
  
  @Override
  public int layoutId()
  {
    return 2131493125;
  }
  
  public static abstract interface NewsCheckListener
  {
    public abstract void onCheckChanged(News paramNews, boolean paramBoolean);

    public abstract boolean isChecked(News paramNews);
  }
}
