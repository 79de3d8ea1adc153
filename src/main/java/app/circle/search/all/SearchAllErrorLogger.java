/*
 * An Rx error consumer that logs a throwable under SearchAllPresenter's tag and does not notify
 * the view.
 */
package app.circle.search.all;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class SearchAllErrorLogger<T> implements Consumer<Throwable> {
    public final SearchAllPresenter presenter;

    public SearchAllErrorLogger(SearchAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.tag).logThrowable(throwable);
    }
}
