package app.match.list;

import io.reactivex.functions.Function;
import logging.Logger;

/**
 * Turns each tick into a new getMatches(query) request; the tick value is only logged.
 */
public final class RefreshMatchesFunction<T, R> implements Function {
    public final MatchListPresenter presenter;
    public final String query;

    public RefreshMatchesFunction(MatchListPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public Object apply(Object o) {
        Long time = (Long) o;
        Logger.tag(presenter.tag).debug("refresh again begin: " + time);
        return presenter.repository.remoteSource.api.getMatches(query);
    }
}
