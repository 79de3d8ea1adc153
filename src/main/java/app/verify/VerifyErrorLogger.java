package app.verify;

import o0.a.e0.f_2;

/**
 * Error handler that only logs; the view is never informed.
 */
public final class VerifyErrorLogger<T> implements f_2<Throwable> {
    public final VerifyPresenter presenter;

    public VerifyErrorLogger(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // Log the error
        v0.a.a.a(presenter.tag)
                .c(throwable);
    }
}
