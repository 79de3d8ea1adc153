package app.login;

import o0.a.e0.f_2;

/**
 * Stream error: shows the fixed text "error" in the login error slot, then logs the throwable.
 */
public final class LoginErrorConsumer<T> implements f_2<Throwable> {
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
        v0.a.a.a(presenter.tag)
                .c(th);
    }
}
