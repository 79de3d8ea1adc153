package app.news.detail;

import o0.a.e0.f_2;

/**
 * Any thrown error shows code "0" and "error"; the throwable is only logged.
 */
public final class BetErrorConsumer<T> implements f_2 {
    public final NewsDetailPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        NewsDetailView view = presenter.view;
        if (view != null) {
            view.showFailure("0", "error");
        }
        v0.a.a.a(presenter.tag).c(throwable);
    }

    public BetErrorConsumer(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
