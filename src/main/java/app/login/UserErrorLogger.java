package app.login;

import o0.a.e0.f_2;

/**
 * Logs the throwable only; no view method is called.
 */
public final class UserErrorLogger<T> implements f_2<Throwable> {
    public final LoginPresenter presenter;

    public UserErrorLogger(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        final Throwable th = throwable;

        // Log the error
        v0.a.a.a(presenter.tag)
                .c(th);
    }
}
