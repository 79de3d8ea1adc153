/*
 * Handles taps on a news row's container in selection mode. It flips the checkbox itself, then
 * passes the news item and its new checked state to the adapter's listener, if any.
 */
package app.collect.ui;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding.NewsBinding;

import net.galsavo.gaming.data.entities.News;

public final class NewsCheckClickListener
  implements View.OnClickListener
{
  public final NewsCollectAdapter adapter;
  public final NewsBinding binding;
  public final News news;
  
  public NewsCheckClickListener(NewsCollectAdapter paramNewsCollectAdapter, NewsBinding paramNewsBinding, News paramNews)
  {
    this.adapter = paramNewsCollectAdapter;
    this.binding = paramNewsBinding;
    this.news = paramNews;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    CheckBox checkBox = this.binding.checkBox;
    // Flip first so the report below carries the new state.
    checkBox.setChecked(!checkBox.isChecked());
    NewsCollectAdapter.NewsCheckListener listener = this.adapter.listener;
    if (listener != null) {
      listener.onCheckChanged(this.news, this.binding.checkBox.isChecked());
    }
  }
}
