/*
 * Consumes a match-list result on behalf of MatchListPresenter. A success hands the list,
 * reversed, to the presenter's current view as refreshed matches, and a failure is logged as a
 * warning under the presenter's tag with no view call.
 */
package app.match.list;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.MatchList;
import net.galsavo.gaming.data.entities.Result;
import io.reactivex.functions.Consumer;
import logging.Logger;

public final class MatchListConsumer<T> implements Consumer {
    public final MatchListPresenter presenter;

    public MatchListConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            MatchListView view = presenter.view;
            if (view != null) {
                MatchList data = (MatchList) result.getData();
                List<Match> list = data != null ? data.getList() : null;
                // Reversing yields a new order, e.g. [a, b, c] becomes [c, b, a]. A missing
                // payload or list reaches the view as null, and a detached view gets nothing.
                view.showRefreshedMatches(list != null ? CollectionsKt.reversed(list) : null);
            }
        } else Logger.tag(presenter.tag).warn(result.getDescription());
    }
}
