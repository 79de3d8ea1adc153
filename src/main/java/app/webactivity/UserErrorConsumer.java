/*
 * Error handler for a user request. It only logs the throwable under the presenter's tag and does
 * not notify the view.
 */
package app.webactivity;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class UserErrorConsumer<T> implements Consumer<Throwable> {
    public final WebActivityPresenter presenter;

    public UserErrorConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
