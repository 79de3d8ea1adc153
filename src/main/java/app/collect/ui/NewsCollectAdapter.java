package app.collect.ui;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.NewsBinding;

import d0.a0.c.i;

import net.galsavo.gaming.data.entities.News;

import y.f.a.p.g;
import y.f.a.p.p.c.u;

/**
 * Binds one collected news row. The check container is VISIBLE only while the item is selected,
 * otherwise GONE.
 */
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
    // Drops any checked-change listener from an earlier bind; checking now goes only through the
    // container click below.
    binding.checkBox.setOnCheckedChangeListener(null);
    binding.container.setOnClickListener(new NewsCheckClickListener(this, binding, news));
    g transformation = new g<>(new y.f.a.p.p.c.g(), new u(10));
    d0.a.a.a.v0.l.c1.b.P0(binding.leftIcon).B(news.getPicname()).R(y.f.a.t.g.D(transformation)).r(2131099924).J(binding.leftIcon);
    binding.subtitleText.setText(news.getTitle());
    binding.titleText.setText("收藏于: " + news.getCollection_time());
    // Forecast wins over handicap: with both "1" only the forecast icon shows. With neither, the
    // right icon is hidden.
    if (i.a(news.getForecast(), "1"))
    {
      binding.rightIcon.setVisibility(0);
      binding.rightIcon.setImageResource(2131231133);
      return;
    }
    if (i.a(news.getHandicap(), "1"))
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
  }
}
