/*
 * Callbacks for the news detail screen: detail loading, bet outcomes, failures with code and
 * message, plain error messages and session state.
 */
package app.news.detail;

import app.base.BaseView;
import app.bus.QueryState;

import net.galsavo.gaming.data.entities.NewsDetail;

public interface NewsDetailView extends BaseView {
    void showNewsDetail(NewsDetail data);

    void showSuccess(String message);

    void showFailure(String code, String message);

    void showSession(QueryState state);

    void showError(String message);

    void onBetSuccess(String message);

    void onBetFailure(String code, String message);
}
