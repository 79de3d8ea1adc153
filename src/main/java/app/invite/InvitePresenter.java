package app.invite;

import javax.inject.Inject;

import app.data.repo.UserRepository;

public final class InvitePresenter implements InviteContract {
    public final UserRepository dataManager;
    public final o0.a.c0.b disposables;
    public final String tag = "InvitePresenter";
    public InviteView view;

    @Inject
    public InvitePresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
        this.disposables = new o0.a.c0.b();
    }

    /**
     * The view is nulled before d() runs, so callbacks that arrive later skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }
}
