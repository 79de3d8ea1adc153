package app.main;

import logging.a;

public final class FallbackErrorConsumer<T> implements o0.a.e0.f_2<Throwable> {
    public final MainPresenter presenter;

    public FallbackErrorConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error is only logged under the presenter's tag.
     */
    @Override
    public void accept(Throwable throwable) {
        a.a(presenter.TAG).c(throwable);
    }
}
