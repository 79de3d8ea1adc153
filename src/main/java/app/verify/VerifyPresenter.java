package app.verify;

import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import o0.a.c0.b;

/**
 * Holds the view, repository and subscriptions for the verify screen.
 */
public final class VerifyPresenter implements VerifyContract {
    public VerifyView view;
    public final UserRepository dataStore;
    public final String tag;
    public final b disposables;

    @Inject
    public VerifyPresenter(UserRepository repository) {
        dataStore = repository;
        tag = y_2.a(VerifyPresenter.class).e();
        disposables = new b();
    }

    /**
     * The view is cleared before disposing, so later handlers skip the screen.
     */
    public void detach() {
        view = null;
        disposables.d();
    }
}
