/*
 * Routes a Result to the CartPresenter's current view. OK data is cast to OrderCart and shown
 * through showCart. Any other result goes to showError with its code and description, and the
 * description is logged as a warning even when no view is attached.
 */
package app.news.order;

import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class CartResultConsumer<T> implements Consumer {
    public final CartPresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            CartView view = presenter.view;
            if (view != null) {
                view.showCart((OrderCart) result.getData());
            }
        } else {
            CartView view = presenter.view;
            if (view != null) {
                view.showError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }

    public CartResultConsumer(CartPresenter presenter) {
        this.presenter = presenter;
    }
}
