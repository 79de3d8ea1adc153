/*
 * Sends follow requests for an id and type and reports each outcome to a FollowView. Each
 * request's subscription joins one CompositeDisposable that detachView clears, and the view field
 * is read at delivery and checked for null. The tag is the class's simple name and is used for
 * every log line.
 */
package expert.detail.follow;

import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class FollowPresenter implements FollowContract {
    public final String tag = Reflection.getOrCreateKotlinClass(FollowPresenter.class).getSimpleName();
    public FollowView view;
    public final UserRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public FollowPresenter(UserRepository repository) {
        this.repository = repository;
    }

    public void detachView() {
        view = null;
        disposables.clear();
    }

    /**
     * type goes both to the API call and back to showFollowed on success.
     */
    public void follow(String aid, String type) {
        Disposable disposable =
                d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.follow(aid, type))
                        .subscribe((Consumer)(v -> {
                            Result result = (Result)v;
                            // A non-OK result shows its code and description and logs a warning; a
                            // thrown error shows code "0" with a fixed message and logs the
                            // throwable.
                            if (result.OK()) {
                                FollowView view = this.view;
                                if (view != null) {
                                    view.showFollowed(result.getDescription(), type);
                                }
                            } else {
                                FollowView view = this.view;
                                if (view != null) {
                                    view.showError(result.getCode(), result.getDescription());
                                }
                                Logger.tag(tag).warn(result.getDescription());
                            }
                        }), (Consumer)(v -> {
                            Throwable error = (Throwable)v;
                            FollowView view = this.view;
                            if (view != null) {
                                view.showError("0", "发生错误");
                            }
                            Logger.tag(tag).logThrowable(error);
                        }), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Adding the subscription to the container lets detachView cancel a request still in
        // flight.
        disposables.add(disposable);
    }
}
