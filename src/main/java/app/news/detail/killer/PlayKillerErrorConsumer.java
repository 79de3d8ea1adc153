/*
 * Error handler that logs a throwable under the presenter's tag; unlike the presenter's inline
 * handler, it never notifies the view.
 */
package app.news.detail.killer;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class PlayKillerErrorConsumer<T> implements Consumer<Throwable> {
    public final PlayKillerPresenter presenter;

    public PlayKillerErrorConsumer(PlayKillerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(this.presenter.TAG).logThrowable(throwable);
    }
}
