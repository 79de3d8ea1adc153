/*
 * Error handler for the match request: when a view is attached it shows a match error with an
 * empty code and a generic description, then it logs the throwable under the presenter's tag.
 */
package app.betting;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class MatchErrorConsumer implements Consumer<Object> {
    public final BettingPresenter presenter;

    public MatchErrorConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        BettingView view = presenter.view;
        if (view != null) {
            view.showMatchError("", "error");
        }
        Logger.tag(presenter.tag).logThrowable(error);
    }
}
