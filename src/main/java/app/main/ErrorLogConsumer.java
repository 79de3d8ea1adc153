package app.main;

import logging.a;

public final class ErrorLogConsumer<T> implements o0.a.e0.f_2<Throwable> {
    public final MainPresenter presenter;

    public ErrorLogConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error is only logged under the presenter's tag and is not passed to the view.
     */
    @Override
    public void accept(Throwable throwable) {
        a.a(presenter.TAG).c(throwable);
    }
}
