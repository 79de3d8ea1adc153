/*
 * Error handler for order requests. It logs the throwable under the presenter's tag first, then,
 * if a view is attached, shows an error with an empty code and "error" text.
 */
package recharge;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OrderErrorCallback<T> implements Consumer {
    public final RechargePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.tag(this.presenter.tag).logThrowable(e);
        RechargeView view = this.presenter.view;
        if (view != null) {
            view.showOrderError("", "error");
        }

    }

    public OrderErrorCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }
}
