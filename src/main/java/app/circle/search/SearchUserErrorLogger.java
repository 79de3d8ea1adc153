/*
 * An Rx error consumer that only logs a throwable under SearchUserPresenter's tag and does not
 * tell the view.
 */
package app.circle.search;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class SearchUserErrorLogger<T> implements Consumer<Throwable> {
    public final SearchUserPresenter presenter;

    public SearchUserErrorLogger(SearchUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
