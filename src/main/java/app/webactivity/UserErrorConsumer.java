package app.webactivity;

import o0.a.e0.f_2;

/**
 * User request failures are only logged; the view is never told.
 */
public final class UserErrorConsumer<T> implements f_2<Throwable> {
    public final WebActivityPresenter presenter;

    public UserErrorConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
