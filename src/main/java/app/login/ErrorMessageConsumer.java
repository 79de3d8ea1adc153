package app.login;

import o0.a.e0.f_2;

/**
 * Stream error handler: shows the fixed text "error" and logs the throwable even with no view
 * attached.
 */
public final class ErrorMessageConsumer<T> implements f_2<Throwable> {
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
        v0.a.a.a(presenter.tag)
                .c(th);
    }
}
