/*
 * Holds the repository, the attached WebActivityView and a CompositeDisposable. The news and user
 * consumers read this presenter's public view and tag fields to report results. detachView nulls
 * the view, so consumer results after it are dropped, and it clears the disposables.
 */
package app.webactivity;

import javax.inject.Inject;

import app.base.BaseView;
import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class WebActivityPresenter implements WebActivityContract {

    public final UserRepository repository;

    public final CompositeDisposable disposables;

    @Inject
    public WebActivityPresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    public WebActivityView view;
    public final String tag = "WebActivityPresenter";

    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements WebActivityView.
        this.view = (WebActivityView) view;
    }



    public void detachView() {
        this.view = null;
        disposables.clear();
    }
}
