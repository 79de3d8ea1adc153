/*
 * Click handler for a news row's action button. It passes the captured News item to the adapter's
 * callback and does nothing when no callback is set.
 */
package app.groupplan;

import android.view.View;

import net.galsavo.gaming.data.entities.News;

public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final News news;

    public NewsClickListener(NewsAdapter adapter, News news) {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onNewsClick(news);
        }
    }
}
