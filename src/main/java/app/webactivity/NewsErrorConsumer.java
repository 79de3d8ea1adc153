package app.webactivity;

import o0.a.e0.f_2;

/**
 * On a failed news request, shows an empty code with the message "error", then logs the throwable.
 */
public final class NewsErrorConsumer<T> implements f_2<Throwable> {
    public final WebActivityPresenter presenter;

    public NewsErrorConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.showError("", "error");
        }
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
