/*
 * Callbacks NewsActionPresenter uses to show news detail, action outcomes, failures and session
 * state; error paths pass an empty code with "error".
 */
package app.news.action;

import app.base.BaseView;
import app.bus.QueryState;

import net.galsavo.gaming.data.entities.NewsDetail;

public interface NewsActionView extends BaseView {
    void showNewsDetail(NewsDetail data);

    void showActionSuccess(String message, int action);

    void showActionFailure(String code, String message);

    void showFailure(String code, String message);

    void showSession(QueryState state);
}
