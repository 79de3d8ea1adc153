/*
 * Error callback for cart requests: it shows a cart error with code "0" and a fixed description on
 * the presenter's view, if one is attached, then logs the throwable under the presenter's tag.
 */
package app.mine.order;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CartErrorConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public CartErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // notify user of error
        OrderView view = presenter.view;
        if (view != null) view.showCartError("0", "失败");
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
