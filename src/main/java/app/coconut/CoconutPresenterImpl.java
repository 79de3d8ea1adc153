/*
 * Presenter that fetches the current user's info from the remote source and pushes the outcome to
 * an attached CoconutView. The view is a plain public field with no setter, so whoever attaches
 * the screen assigns it directly. loadUser keeps its subscription in one CompositeDisposable, and
 * detachView nulls the view and clears that container. The separate address and exchange consumer
 * classes read this presenter's view and tag when their results arrive.
 */
package app.coconut;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class CoconutPresenterImpl implements CoconutPresenter {
    public final UserRepository repository;
    /**
     * Null while no screen is attached; each callback here checks for null before using it.
     */
    public CoconutView view;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final String tag = "CoconutPresenter";

    /**
     * clear disposes the held subscriptions but leaves the container usable, so loadUser can run
     * again after a later re-attach.
     */
    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }

    public void loadUser() {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(this.repository.remoteSource, null, null, 3)).subscribe(new Consumer<Result<User>>() {
            @Override
            public void accept(Result<User> userResult) {
                if (userResult.OK()){
                    CoconutView view = CoconutPresenterImpl.this.view;
                    if (view != null){
                        view.showUser(userResult.getData());
                    }
                }else{
                    CoconutView view = CoconutPresenterImpl.this.view;
                    if (view != null){
                        view.showUserError(userResult.getCode(),userResult.getDescription());
                    }

                    // A failed result is logged even when no view is attached, so server errors
                    // are still recorded after detach.
                    Logger.tag(CoconutPresenterImpl.this.tag).warn(userResult.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {

                Logger.tag(CoconutPresenterImpl.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }


    @Inject
    public CoconutPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }
}
