/*
 * RxJava error handler that only logs the throwable under LoginPresenter's tag and never touches
 * the view, so it still logs after detach.
 */
package app.login;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class LoginErrorLogger<T> implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public LoginErrorLogger(LoginPresenter presenter) {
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
