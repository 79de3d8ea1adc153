/*
 * Sends a follow request for a user through the repository's remote API and reports the outcome to
 * an attached FollowView. The view field is set from outside and nulled by detach, and every
 * callback checks it for null, so results that arrive after detach are dropped. Each request's
 * subscription goes into the shared CompositeDisposable, which detach clears to cancel requests
 * still in flight.
 */
package app.news.detail.follow;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class FollowPresenter implements FollowContract {

    public final String TAG;

    public FollowView view;

    public final CompositeDisposable disposables;

    public final UserRepository repository;

    @Inject
    public FollowPresenter(UserRepository repository) {
        this.repository = repository;
        // Resolves to the simple class name, which is used as the logging tag.
        this.TAG = Reflection.getOrCreateKotlinClass(FollowPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    /**
     * clear rather than dispose keeps the composite usable, so follow still tracks its
     * subscription if called after detach.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * userName is not sent with the request; it is only passed back to the view on success.
     */
    public void follow(String userId, final String userName) {
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.followUser(userId))
                .subscribe(new Consumer<Result<String>>() {
                    @Override
                    public void accept(Result<String> result) {
                        if (result.OK()) {
                            FollowView view = FollowPresenter.this.view;
                            if (view != null) {
                                String data = result.getData();
                                // A successful result with null data is reported as "0", so the
                                // view never receives null here.
                                if (data == null) {
                                    data = "0";
                                }
                                view.onFollowSucceeded(data, userName);
                            }
                        } else {
                            FollowView view2 = FollowPresenter.this.view;
                            if (view2 != null) {
                                view2.onFollowFailed(result.getCode(), result.getDescription());
                            }
                            Logger.tag(FollowPresenter.this.TAG).warn(result.getDescription());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        FollowView view = FollowPresenter.this.view;
                        if (view != null) {
                            // Transport errors carry an empty code, unlike server failures, which
                            // pass on the result's own code.
                            view.onFollowFailed("", "发生错误");
                        }
                        Logger.tag(FollowPresenter.this.TAG).logThrowable(throwable);
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(subscribe);
    }
}
