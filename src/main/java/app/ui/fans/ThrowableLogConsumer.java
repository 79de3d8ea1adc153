/*
 * Error callback that only logs the throwable under the presenter's tag; unlike the order error
 * consumers, it never touches the view.
 */
package app.ui.fans;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ThrowableLogConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public ThrowableLogConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
