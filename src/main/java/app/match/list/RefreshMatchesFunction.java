/*
 * Maps each incoming Long to a fresh match request for the fixed query, made through the
 * presenter's repository. The Long is only logged, so every value triggers the same request.
 */
package app.match.list;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import net.galsavo.gaming.data.entities.MatchList;
import net.galsavo.gaming.data.entities.Result;
import logging.Logger;

public final class RefreshMatchesFunction implements Function<Long, Flowable<Result<MatchList>>> {
    public final MatchListPresenter presenter;
    public final String query;

    public RefreshMatchesFunction(MatchListPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public Flowable<Result<MatchList>> apply(Long o) {
        Long time = (Long) o;
        Logger.tag(presenter.tag).debug("refresh again begin: " + time);
        return presenter.repository.remoteSource.emperorApi.getMatches(query);
    }
}
