/*
 * Logs each throwable it receives under the owning MainPresenter's TAG, so the failure is only
 * recorded, not handled.
 */
package app.main;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class FallbackErrorConsumer<T> implements Consumer<Throwable> {
    public final MainPresenter presenter;

    public FallbackErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.TAG).logThrowable(throwable);
    }
}
