/*
 * Error callback tied to a TeamPresenter. It logs the throwable under the presenter's tag, then
 * calls showError with an empty code and description if a view is attached.
 */
package app.team;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class TeamErrorConsumer<T> implements Consumer {
    public final TeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        Logger.tag(this.presenter.tag).logThrowable(it);
        TeamView teamView = this.presenter.view;
        if (teamView != null) {
            teamView.showError("", "");
        }
    }

    public TeamErrorConsumer(TeamPresenter teamPresenter) {
        this.presenter = teamPresenter;
    }
}
