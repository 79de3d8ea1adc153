package app.circle.post;

import app.data.repo.UserRepository;

import javax.inject.Inject;

public final class CirclePostPresenter implements PostContract {

    public final UserRepository repository;
    public PostView view;
    public final String logTag = "CirclePostPresenter";
    public final o0.a.c0.b disposables = new o0.a.c0.b();

    @Inject
    public CirclePostPresenter(UserRepository repository) {
        this.repository = repository;
    }


    /**
     * The view is nulled first, so results arriving during disposal skip display. Then all tracked
     * subscriptions are disposed.
     */
    public void detach() {
        view = null;
        disposables.d();
    }
}
