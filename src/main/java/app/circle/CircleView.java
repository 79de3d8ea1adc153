/*
 * View callbacks for the circle list. CirclePresenter calls showCircleContents or showCircleError
 * for each loadCircleList, passing the page size back, and calls one method per event-bus flag
 * type. The interface extends BaseView so attachView can accept it.
 */
package app.circle;

import app.base.BaseView;
import app.bus.CheckedFlag;
import app.bus.EnabledFlag;
import app.bus.VisibleFlag;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Rows;

public interface CircleView extends BaseView {
    void showCircleContents(Rows<CircleContent> circle, int pageSize);

    void showError(String code, String msg);

    void showLikeResult(CircleLikes likes, int position, boolean isDislike);

    void showCircleAction(VisibleFlag flag);

    void showCircleStatus(EnabledFlag flag);

    void showCircleDetail(CheckedFlag flag);

    void showCircleError(String code, String msg, int pageSize);
}
