package app.expert.mvp;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import o0.a.c0.b;

/**
 * There is no attachView; view is assigned from outside and read by the consumers.
 */
public final class ExpertPresenterImpl implements ExpertPresenter {
    public ExpertView view;
    public final UserRepository dataManager;
    public final String tag;
    public final b compositeDisposable;

    @Inject
    public ExpertPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        // The tag is a fixed string rather than derived from the class.
        tag = "ExpertPresenter";
        compositeDisposable = new b();
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.d();
    }
}
