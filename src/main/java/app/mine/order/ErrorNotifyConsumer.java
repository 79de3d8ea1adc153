/*
 * General error callback: it logs the throwable under the presenter's tag first, then shows an
 * error with an empty code on the attached view.
 */
package app.mine.order;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ErrorNotifyConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public ErrorNotifyConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.tag(presenter.tag).logThrowable(throwable);
        OrderView view = presenter.view;
        if (view != null) view.showError("", "error");
    }
}
