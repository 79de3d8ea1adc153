package app.team;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamInfo;

import o0.a.e0.f_2;

/**
 * Handles the team Result. Success passes TeamInfo to showTeamInfo; failure passes code and
 * description to showError.
 */
public final class TeamResultConsumer<T> implements f_2 {
    public final TeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            TeamView teamView = this.presenter.view;
            if (teamView != null) {
                // getData() must hold a TeamInfo, or the cast throws.
                teamView.showTeamInfo((TeamInfo) result.getData());
            }
        } else {
            v0.a.a.a(this.presenter.tag).b(result.getDescription());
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
