/*
 * Holds the state that TabSuccessConsumer and TabErrorConsumer read: the attached TabView, the
 * repository, a log tag and a CompositeDisposable. Unlike the rank and schedule presenters,
 * attachView only stores the view and subscribes to no bus events. detachView nulls the view, so
 * consumer callbacks after detaching do nothing.
 */
package app.tab.mvp;

import app.base.BaseView;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class TabPresenterImpl implements TabPresenter {
    public TabView view;
    public final UserRepository dataManager;
    public final String tag;
    public final CompositeDisposable compositeDisposable;

    @Inject
    public TabPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        tag = Reflection.getOrCreateKotlinClass(TabPresenterImpl.class).getSimpleName();
        compositeDisposable = new CompositeDisposable();
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException for a view that is not a TabView.
        this.view = (TabView) view;
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.clear();
    }
}
