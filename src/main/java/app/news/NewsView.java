package app.news;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.News;

/**
 * category carries the request code passed to loadNews.
 */
public interface NewsView extends BaseView {
    void showError(String code, String description, int category);

    void showNews(List<News> items, int category);
}
