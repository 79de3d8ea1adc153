/*
 * Error callback that reports through showOrdersError: it shows an empty code and a fixed
 * description on the attached view, then logs the throwable under the presenter's tag.
 */
package app.mine.order;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OrderErrorConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public OrderErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // notify user of error
        OrderView view = presenter.view;
        if (view != null) view.showOrdersError("", "error");
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
