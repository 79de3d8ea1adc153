/*
 * Sends a player-killer click for a given id through the repository's remote API and reports the
 * result to an attached PlayKillerView. Server failures are logged before the view hears of them,
 * transport errors are logged and reported with an empty code, and every view call is skipped once
 * detach has nulled the view. detach also clears the shared CompositeDisposable, which cancels
 * calls still in flight while leaving the composite usable for later requests.
 */
package app.news.detail.killer;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class PlayKillerPresenter implements PlayKillerContract {
    public final String TAG;

    public final CompositeDisposable disposables;
    public final UserRepository repository;

    public PlayKillerView view;

    @Inject
    public PlayKillerPresenter(UserRepository repository) {
        this.repository = repository;
        // A fixed literal, unlike FollowPresenter's reflected name, so the tag does not follow the
        // class name.
        this.TAG = "PlayKillerPresenter";
        this.disposables = new CompositeDisposable();
    }

    public final void detach() {
        this.view = null;
        this.disposables.clear();
    }

    public final void requestPlayerKiller(String pid) {
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.playerKillerClick(pid))
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) {
                        if (result.OK()) {
                            PlayKillerView view = PlayKillerPresenter.this.view;
                            if (view != null) {
                                // Success passes the result's code and description to the view
                                // rather than its data.
                                view.onPlayerKillerSuccess(result.getCode(), result.getDescription());
                            }
                        } else {
                            Logger.tag(PlayKillerPresenter.this.TAG).warn(result.getDescription());
                            PlayKillerView view2 = PlayKillerPresenter.this.view;
                            if (view2 != null) {
                                view2.onPlayerKillerFailed(result.getCode(), result.getDescription());
                            }
                        }
                    }},
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Logger.tag(PlayKillerPresenter.this.TAG).logThrowable(throwable);
                        PlayKillerView view = PlayKillerPresenter.this.view;
                        if (view != null) {
                            // Transport errors have no server code, so an empty code and a fixed
                            // text are sent.
                            view.onPlayerKillerFailed("", "error");
                        }
                    }}, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Tracked so that detach cancels the call if the response has not arrived yet.
        this.disposables.add(subscribe);
    }
}
