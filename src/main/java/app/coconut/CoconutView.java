/*
 * Screen callbacks for the coconut page; the presenter and consumers call showUser, showUserError,
 * showCoconutText and showCoconutError.
 */
package app.coconut;

import net.galsavo.gaming.data.entities.Coconut;
import net.galsavo.gaming.data.entities.User;

import app.base.BaseView;

public interface CoconutView extends BaseView {

    void showUserError(String err, String errMsg);
    void showUser(User user);

    void showCoconutError(String err, String errMsg);
    void showCoconut(Coconut coconut);
    void showCoconutText(String coconutText);
}
