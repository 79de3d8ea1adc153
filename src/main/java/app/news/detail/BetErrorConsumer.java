/*
 * Error handler that shows code "0" with message "error" on the NewsDetailPresenter's current
 * view, if one is attached, and logs the throwable under the presenter's tag.
 */
package app.news.detail;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class BetErrorConsumer<T> implements Consumer {
    public final NewsDetailPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        NewsDetailView view = presenter.view;
        if (view != null) {
            view.showFailure("0", "error");
        }
        Logger.tag(presenter.tag).logThrowable(throwable);
    }

    public BetErrorConsumer(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
