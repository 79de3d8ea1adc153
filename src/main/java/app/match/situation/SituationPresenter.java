/*
 * Loads a match's situation from the remote API and sends the outcome to an attached
 * SituationView. The caller sets view and then calls loadSituation. The callbacks read view when a
 * result arrives, so detach stops later results from reaching the screen.
 */
package app.match.situation;

import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.MatchSituation;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class SituationPresenter implements Presenter {
    /**
     * Holds each subscription started by loadSituation so that detach can dispose of them
     * together.
     */
    public final CompositeDisposable disposables;
    public final UserRepository repository;
    public final String tag;
    /**
     * Set by the caller; it is null before attaching and after detach, and each callback checks it
     * before use.
     */
    public SituationView view;

    @Inject
    public SituationPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.tag = Reflection.getOrCreateKotlinClass(SituationPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        // clear disposes the tracked subscriptions but keeps the container usable, so
        // loadSituation still works after detach.
        this.disposables.clear();
    }

    public void loadSituation(String id) {
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getMatchSituation(id)).subscribe(new Consumer<Result<MatchSituation>>() {
            @Override
            public void accept(Result<MatchSituation> result) {
                // A response that is not OK shows the server's code and description, then logs the
                // description as a warning.
                if (result.OK()) {
                    SituationView situationView = SituationPresenter.this.view;
                    if (situationView != null) {
                        situationView.showSituation(result.getData());
                    }
                } else {
                    SituationView situationView2 = SituationPresenter.this.view;
                    if (situationView2 != null) {
                        situationView2.showError(result.getCode(), result.getDescription());
                    }
                    Logger.tag(SituationPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                // Any thrown error shows an empty code with the fixed text "error", then the
                // throwable is logged.
                SituationView situationView = SituationPresenter.this.view;
                if (situationView != null) {
                    situationView.showError("", "error");
                }
                Logger.tag(SituationPresenter.this.tag).logThrowable(th);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(subscribe);
    }
}
