/*
 * Binds one related-news entry into a list_latest_news_item row by handing it to the layout's
 * data-binding variable.
 */
package app.news.detail.more;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.NewsDetailMoreNewsBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.NewsDetail;

public final class MoreNewsBinder extends BindingItemAdapter<ViewDataBinding, NewsDetail.MoreNews> {
    @Override
    public int layoutId() {
        return R.layout.list_latest_news_item;
    }

    /**
     * The binding must be a NewsDetailMoreNewsBinding, or the cast throws ClassCastException.
     */
    @Override
    public void bindItem(ViewDataBinding binding, NewsDetail.MoreNews item, int position) {
        ((NewsDetailMoreNewsBinding) binding).setMoreNews((NewsDetail.MoreNews) item);
    }
}
