/*
 * Callbacks for a news list screen: loaded rows with their type, failed row loads, and the success
 * or failure of a follow request.
 */
package app.news.adapter;

import java.util.List;

import net.galsavo.gaming.data.entities.News;

import app.base.BaseView;

public interface NewsView extends BaseView {
    void onRowsLoaded(List<News> mNewsItems, int type);

    void onFollowSuccess(String title);

    void onFollowFailure(String code, String error);

    void onRowsFailed(int status, String code, String message);
}
