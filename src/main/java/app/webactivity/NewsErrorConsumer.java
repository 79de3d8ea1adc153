/*
 * Error handler for a news request in WebActivityPresenter. If a view is attached, it shows an
 * error with an empty code and the message "error". It always logs the throwable under the
 * presenter's tag.
 */
package app.webactivity;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class NewsErrorConsumer<T> implements Consumer<Throwable> {
    public final WebActivityPresenter presenter;

    public NewsErrorConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        if (presenter.view != null) {
            presenter.view.showError("", "error");
        }
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
