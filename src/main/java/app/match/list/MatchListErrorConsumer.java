/*
 * Logs any error from a match-list stream under the MatchListPresenter's tag, without touching the
 * view.
 */
package app.match.list;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class MatchListErrorConsumer<T> implements Consumer {
    public final MatchListPresenter presenter;

    public MatchListErrorConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        Logger.tag(presenter.tag).logThrowable(error);
    }
}
