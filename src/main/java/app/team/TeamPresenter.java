package app.team;

import d0.a0.c.y_2;

import javax.inject.Inject;

import app.base.BaseView;
import app.data.repo.UserRepository;

public final class TeamPresenter implements TeamContract {
    public final UserRepository dataManager;
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final String tag = y_2.a(TeamPresenter.class).e();
    public TeamView view;

    @Inject
    public TeamPresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
    }

    /**
     * Any BaseView that is not a TeamView throws ClassCastException here.
     */
    public void attachView(BaseView view) {
        this.view = (TeamView) view;
    }

    /**
     * The view is nulled before d() runs, so later callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }
}
