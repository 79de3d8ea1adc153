/*
 * Callbacks the betting screen implements; each show*Error method pairs a code with a description,
 * and BettingPresenter and its consumers call them only while a view is attached.
 */
package app.betting;

import app.base.BaseView;
import app.bus.UserHolder;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.User;

public interface BettingView extends BaseView {

    void showItem(UserHolder item);

    void showMatch(Match match);

    void showMatchError(String code, String description);

    void showOrder(OrderCart order);

    void showOrderError(String code, String description);

    void showUser(User user);

    void showLoadError(String code, String description);

}
