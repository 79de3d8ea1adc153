package app.team.data;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamData;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

import app.data.repo.UserRepository;

public final class TeamDataPresenter implements TeamDataContract {

    public final UserRepository dataManager;
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final String tag = y_2.a(TeamDataPresenter.class).e();
    public TeamDataView view;

    @Inject
    public TeamDataPresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
    }

    /**
     * The view is nulled before d() runs, so late callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * str goes straight to getTeamData. The subscription joins disposables, which detach() calls
     * d() on.
     */
    public final void loadTeamData(String str) {
        this.disposables.b(d0.a.a.a.v0.l.c1.b.y0(this.dataManager.remote.api.getTeamData(str)).p(new f_2() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                // A failed Result passes the server's code and description on to showError.
                if (result.OK()) {
                    TeamDataView teamDataView = TeamDataPresenter.this.view;
                    if (teamDataView != null) {
                        // getData() must hold a TeamData here, or the cast throws.
                        teamDataView.showTeamData((TeamData) result.getData());
                    }
                } else {
                    v0.a.a.a(TeamDataPresenter.this.tag).b(result.getDescription());
                    TeamDataView teamDataView = TeamDataPresenter.this.view;
                    if (teamDataView != null) {
                        teamDataView.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public final void accept(Object o) {
                Throwable it = (Throwable) o;
                v0.a.a.a(TeamDataPresenter.this.tag).c(it);
                TeamDataView teamDataView = TeamDataPresenter.this.view;
                if (teamDataView != null) {
                    // Thrown errors reach the view with an empty code and description, unlike the
                    // failed-Result path.
                    teamDataView.showError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE));
    }
}
