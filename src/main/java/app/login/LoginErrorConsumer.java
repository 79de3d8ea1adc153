/*
 * RxJava error handler for LoginPresenter. It shows the fixed text "error" through showLoginError
 * when a view is attached, and it logs the throwable under the presenter's tag in every case.
 */
package app.login;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class LoginErrorConsumer<T> implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public LoginErrorConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        final Throwable th = throwable;
        final LoginView view = presenter.view;
        if (view != null) {
            view.showLoginError("error");
        }

        // Log the error
        Logger.tag(presenter.tag)
                .logThrowable(th);
    }
}
