/*
 * Error handler for CartPresenter: it shows code "0" with a fixed failure message on the
 * presenter's current view, if one is attached, and logs the throwable under the presenter's tag.
 */
package app.news.order;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class CartErrorConsumer<T> implements Consumer {
    public final CartPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        CartView view = presenter.view;
        if (view != null) {
            view.showError("0", "失败");
        }
        Logger.tag(presenter.tag).logThrowable(error);
    }

    public CartErrorConsumer(CartPresenter presenter) {
        this.presenter = presenter;
    }
}
