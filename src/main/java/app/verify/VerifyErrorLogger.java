/*
 * RxJava error handler that only logs the throwable under VerifyPresenter's tag and never touches
 * the view.
 */
package app.verify;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class VerifyErrorLogger<T> implements Consumer<Throwable> {
    public final VerifyPresenter presenter;

    public VerifyErrorLogger(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // Log the error
        Logger.tag(presenter.tag)
                .logThrowable(throwable);
    }
}
