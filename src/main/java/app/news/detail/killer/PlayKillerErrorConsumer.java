package app.news.detail.killer;

import o0.a.e0.Consumer;

import logging.Timber;

/**
 * Logs a failed request under the presenter's tag; the view is not told.
 */
public final class PlayKillerErrorConsumer<T> implements Consumer<Throwable> {
    public final PlayKillerPresenter presenter;

    public PlayKillerErrorConsumer(PlayKillerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Timber.tag(this.presenter.TAG).c(throwable);
    }
}
