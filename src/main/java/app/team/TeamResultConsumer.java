/*
 * Handles each Result for team info. On OK, the data (cast to TeamInfo) goes to showTeamInfo.
 * Otherwise the description is logged as a warning before the code and description go to
 * showError. Both branches skip the view once detach() has nulled it.
 */
package app.team;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamInfo;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class TeamResultConsumer<T> implements Consumer {
    public final TeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            TeamView teamView = this.presenter.view;
            if (teamView != null) {
                teamView.showTeamInfo((TeamInfo) result.getData());
            }
        } else {
            Logger.tag(this.presenter.tag).warn(result.getDescription());
            TeamView teamView = this.presenter.view;
            if (teamView != null) {
                teamView.showError(result.getCode(), result.getDescription());
            }
        }
    }

    public TeamResultConsumer(TeamPresenter teamPresenter) {
        this.presenter = teamPresenter;
    }
}
