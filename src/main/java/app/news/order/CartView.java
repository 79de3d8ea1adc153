/*
 * Callbacks a cart screen implements: the order cart, the current user, and errors given as a code
 * plus message.
 */
package app.news.order;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.User;

public interface CartView extends BaseView {
    void showCart(OrderCart headers);

    void showUser(User data);

    void showError(String code, String message);
}
