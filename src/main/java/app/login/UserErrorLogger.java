/*
 * RxJava error handler that logs the throwable under LoginPresenter's tag and leaves the view
 * alone, so it works even after detach.
 */
package app.login;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class UserErrorLogger<T> implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public UserErrorLogger(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        final Throwable th = throwable;

        // Log the error
        Logger.tag(presenter.tag)
                .logThrowable(th);
    }
}
