/*
 * Logs each throwable it receives under the owning MainPresenter's TAG and does nothing else with
 * it.
 */
package app.main;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public final MainPresenter presenter;

    public ErrorLogConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.TAG).logThrowable(throwable);
    }
}
