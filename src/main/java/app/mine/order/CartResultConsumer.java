/*
 * Success callback for the cart request. When OK() holds, it casts the Result's data to OrderCart
 * and shows it on the attached view. Otherwise it passes the result's code and description to
 * showCartError and logs the description as a warning.
 */
package app.mine.order;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.Result;

public final class CartResultConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public CartResultConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            OrderView view = presenter.view;
            if (view != null) view.showCart((OrderCart) result.getData());
        } else {
            OrderView view = presenter.view;
            if (view != null) view.showCartError(result.getCode(), result.getDescription());
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
