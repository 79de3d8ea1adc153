/*
 * RxJava error handler for LoginPresenter. It shows the fixed text "error" through showError when
 * a view is attached, then logs the throwable under the presenter's tag whether or not a view is
 * attached.
 */
package app.login;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class ErrorMessageConsumer<T> implements Consumer<Throwable> {
    public final LoginPresenter presenter;

    public ErrorMessageConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        final Throwable th = throwable;
        final LoginView view = presenter.view;
        if (view != null) {
            view.showError("error");
        }

        // Log the error
        Logger.tag(presenter.tag)
                .logThrowable(th);
    }
}
