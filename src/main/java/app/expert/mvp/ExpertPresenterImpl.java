/*
 * Holds the state that the expert consumers read: the attached view, the repository, a fixed log
 * tag and a CompositeDisposable. There is no attachView, so the public view field is set from
 * outside. detachView nulls the view so that later callbacks skip it.
 */
package app.expert.mvp;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class ExpertPresenterImpl implements ExpertPresenter {
    public ExpertView view;
    public final UserRepository dataManager;
    public final String tag;
    public final CompositeDisposable compositeDisposable;

    @Inject
    public ExpertPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        tag = "ExpertPresenter";
        compositeDisposable = new CompositeDisposable();
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.clear();
    }
}
