/*
 * Success handler for the match request. An OK Result has its data cast to Match and shown.
 * Otherwise, the result's code and description go to showMatchError, and the description is logged
 * as a warning under the presenter's tag. Both paths skip the view when none is attached.
 */
package app.betting;

import io.reactivex.functions.Consumer;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Result;
import logging.Logger;

public final class MatchResultConsumer implements Consumer<Object> {
    public final BettingPresenter presenter;

    public MatchResultConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            BettingView view = presenter.view;
            if (view != null) {
                view.showMatch((Match) result.getData());
            }
        } else {
            BettingView view = presenter.view;
            if (view != null) {
                view.showMatchError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
