package app.invite;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class InvitePresenter implements InviteContract {
    public final UserRepository dataManager;
    public final CompositeDisposable disposables;
    public final String tag = "InvitePresenter";
    public InviteView view;

    @Inject
    public InvitePresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The view is nulled before clear() runs, so callbacks that arrive later skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }
}
