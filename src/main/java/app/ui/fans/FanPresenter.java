/*
 * Presenter for the fan screen that holds the attached view, the user repository and a
 * CompositeDisposable. loadUserInfo subscribes to the remote user-info call and adds the
 * subscription to the composite. detach drops the view and clears the composite, so pending work
 * is disposed. The forward and result consumers in this package read the public view and tag
 * fields, so they update no view after detach.
 */
package app.ui.fans;

import kotlin.jvm.internal.Reflection;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

public final class FanPresenter implements FanPresenterContract {
    public void detach() {
        view = null;
        disposables.clear();
    }

    public FanListView view;

    public final UserRepository repository;
    public final CompositeDisposable disposables;

    public final String tag;

    @Inject public FanPresenter(UserRepository repository) {
        this.repository = repository;
        tag = Reflection.getOrCreateKotlinClass(FanPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    public void loadUserInfo() {
        // An OK Result is cast to User and shown on the view; any other result goes to showError
        // and its description is logged as a warning.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(repository.remoteSource, null, null, 3))
                .subscribe(new Consumer() {
                    @Override public void accept(Object o) {
                        Result result = (Result) o;
                        if (result.OK()) {
                            FanListView view = FanPresenter.this.view;
                            if (view != null) view.showUser((User) result.getData());

                        } else {
                            FanListView view = FanPresenter.this.view;
                            if (view != null)
                                view.showError(result.getCode(), result.getDescription());

                            Logger.tag(FanPresenter.this.tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                    // A thrown error is only logged; the view is not told, so the screen keeps
                    // whatever it showed before.
                    @Override public void accept(Object o) {
                        Throwable throwable = (Throwable) o;
                        Logger.tag(FanPresenter.this.tag).logThrowable(throwable);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        disposables.add(disposable);
    }

    /**
     * Returns the same composite that detach clears, so subscriptions added through it are
     * disposed there too.
     */
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }
}
