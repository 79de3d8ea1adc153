package app.news.order;

import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Shows the OrderCart from a successful result. Otherwise showError gets the code and description,
 * and the description is logged.
 */
public final class CartResultConsumer<T> implements f_2 {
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
            v0.a.a.a(presenter.tag).b(result.getDescription());
        }
    }

    public CartResultConsumer(CartPresenter presenter) {
        this.presenter = presenter;
    }
}
