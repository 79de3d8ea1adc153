package app.match.list;

import o0.a.e0.n;

/**
 * Turns each tick into a new getMatches(query) request; the tick value is only logged.
 */
public final class RefreshMatchesFunction<T, R> implements n {
    public final MatchListPresenter presenter;
    public final String query;

    public RefreshMatchesFunction(MatchListPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public Object apply(Object o) {
        Long time = (Long) o;
        v0.a.a.a(presenter.tag).a("refresh again begin: " + time);
        return presenter.repository.remoteSource.api.getMatches(query);
    }
}
