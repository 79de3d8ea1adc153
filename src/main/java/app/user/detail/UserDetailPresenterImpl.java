/*
 * Presenter for the user-detail screen that follows a user through the repository's remote API and
 * reports the outcome to the attached UserDetailView. It implements UserDetailPresenter with view
 * accessors, followUser and detachView. The UserDetailSuccessConsumer and UserDetailErrorConsumer
 * classes read this presenter's view and tag when their results arrive. Each follow subscription
 * is kept in one CompositeDisposable that detachView clears.
 */
package app.user.detail;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class UserDetailPresenterImpl implements UserDetailPresenter {
    public final UserRepository repository;
    public UserDetailView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = "UserDetailPresenter";

    @Inject
    public UserDetailPresenterImpl(UserRepository repository) {
        this.repository = repository;
    }

    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * nickname is captured only to be passed back to the view alongside the result.
     */
    public void followUser(String userId, final String nickname) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.followUser(userId)).subscribe(new Consumer<Result<String>>() {
            @Override
            public void accept(Result<String> result) {
                if (result.OK()){
                    UserDetailView view = UserDetailPresenterImpl.this.view;
                    if (view != null){
                        String r = result.getData();
                        // A missing payload becomes "0", so showFollowSuccess never receives null;
                        // for example, a success with no data shows as "0" with the nickname.
                        if (r == null) r= "0";
                        view.showFollowSuccess(r,nickname);
                    }
                }else{
                    UserDetailView view = UserDetailPresenterImpl.this.view;
                    if (view != null){
                        view.showFollowError(result.getCode(),result.getDescription());
                    }

                    Logger.tag(UserDetailPresenterImpl.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                UserDetailView view = UserDetailPresenterImpl.this.view;
                if (view != null){
                    // A thrown error has no server code, so the fixed code "0" and the text
                    // "error" are shown.
                    view.showFollowError("0","error");
                }

                Logger.tag(UserDetailPresenterImpl.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    @Override
    public UserDetailView getView() {
        return view;
    }

    @Override
    public void setView(UserDetailView view) {
        this.view = view;
    }
}
