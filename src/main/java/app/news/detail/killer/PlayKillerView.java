/*
 * Callbacks for the player-killer request's outcome, plus showNewsDetail, which
 * PlayKillerSuccessConsumer calls with a loaded news detail.
 */
package app.news.detail.killer;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.NewsDetail;

public interface PlayKillerView extends BaseView {
    void onPlayerKillerSuccess(String code, String description);

    void onPlayerKillerFailed(String code, String description);

    void showNewsDetail(NewsDetail newsDetail);
}
