/*
 * RxJava error callback that logs the thrown error under the presenter's tag and does nothing
 * else.
 */
package app.setting;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ErrorConsumer<T> implements Consumer{

    public final SettingsPresenter presenter;

    @Override
    public final void accept(Object value) {
        Throwable it = (Throwable) value;
        Logger.tag(presenter.TAG).logThrowable(it);
    }

    public ErrorConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
