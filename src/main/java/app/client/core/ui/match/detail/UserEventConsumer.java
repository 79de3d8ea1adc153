package app.client.core.ui.match.detail;

import app.betting.BettingPresenter;
import app.betting.BettingView;
import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

/**
 * Hands each user posted on the bus (after a log-in) to the match screen. The view is read at call
 * time, so events after detach do nothing.
 */
public final class UserEventConsumer implements Consumer<UserHolder> {
    public final BettingPresenter presenter;

    public UserEventConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(UserHolder holder) {
        BettingView view = presenter.view;
        if (view != null) {
            view.showItem(holder);
        }
    }
}
