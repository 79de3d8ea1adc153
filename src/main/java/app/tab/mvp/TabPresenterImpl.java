package app.tab.mvp;

import app.base.BaseView;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import o0.a.c0.b;

/**
 * No bus subscription is made; view is read by TabSuccessConsumer and TabErrorConsumer.
 */
public final class TabPresenterImpl implements TabPresenter {
    public TabView view;
    public final UserRepository dataManager;
    public final String tag;
    public final b compositeDisposable;

    @Inject
    public TabPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        tag = y_2.a(TabPresenterImpl.class).e();
        compositeDisposable = new b();
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException unless the view is a TabView.
        this.view = (TabView) view;
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.d();
    }
}
