package app.team;

import o0.a.e0.f_2;

/**
 * On a thrown error the view gets an empty code and an empty description.
 */
public final class TeamErrorConsumer<T> implements f_2 {
    public final TeamPresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        v0.a.a.a(this.presenter.tag).c(it);
        TeamView teamView = this.presenter.view;
        if (teamView != null) {
            teamView.showError("", "");
        }
    }

    public TeamErrorConsumer(TeamPresenter teamPresenter) {
        this.presenter = teamPresenter;
    }
}
