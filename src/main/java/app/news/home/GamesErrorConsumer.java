package app.news.home;

import o0.a.e0.Consumer;

import logging.Timber;

/**
 * Logs request errors under the presenter's tag; the view is not told.
 */
public final class GamesErrorConsumer<T> implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public GamesErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.tag(this.presenter.TAG).c(throwable);
    }
}
