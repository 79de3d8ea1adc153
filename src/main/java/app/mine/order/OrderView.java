/*
 * Callbacks the order screen implements for its presenter and consumers: four show methods for a
 * user, quiz orders, a cart and the user's orders, and four error methods that each take a code
 * and a description.
 */
package app.mine.order;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.data.entities.User;

public interface OrderView extends BaseView {

    void showUser(User user);

    void showQuizOrders(List<QuizOrder> data);

    void showCart(OrderCart cart);

    void showOrders(List<MyOrder> data);

    void showError(String code, String description);

    void showOrdersError(String code, String description);

    void showCartError(String code, String description);

    void showMyOrdersError(String code, String description);

}
