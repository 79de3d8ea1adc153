package app.login;

import o0.a.e0.f_2;

/**
 * Error handler that only logs; the view is never informed.
 */
public final class LoginErrorLogger<T> implements f_2<Throwable> {
    public final LoginPresenter presenter;

    public LoginErrorLogger(LoginPresenter presenter) {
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
