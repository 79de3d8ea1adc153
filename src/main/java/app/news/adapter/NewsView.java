package app.news.adapter;

import java.util.List;

import net.galsavo.gaming.data.entities.News;

import app.base.BaseView;

/**
 * Callbacks a news screen implements; none has a default body.
 */
public interface NewsView extends BaseView {
    void showNewsList(List<News> mNewsItems, int type);

    void showDialog(String subtitle, String title);

    void showMessage(String error);

    void showStatus(int status, String code, String message);
}
