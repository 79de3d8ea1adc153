/*
 * Logs a failed games request under the presenter's tag; the view is not told.
 */
package app.news.home;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GamesErrorConsumer<T> implements Consumer<Throwable> {
    public final HomePresenter presenter;

    public GamesErrorConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(this.presenter.TAG).logThrowable(throwable);
    }
}
