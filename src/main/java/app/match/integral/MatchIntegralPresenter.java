/*
 * attachView binds a view and subscribes it to LabelValue events from the app EventBus.
 * loadIntegrals fetches integrals for an id and type from the remote API and routes the Result to
 * the view. detachView drops the view and disposes all subscriptions. Attach, load and detach
 * share one CompositeDisposable. The load callbacks read the view field each time they fire, so
 * after detach they skip their update.
 */
package app.match.integral;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class MatchIntegralPresenter implements IntegralPresenter {
    /**
     * Holds the bus subscription and every load request. clear in detachView disposes them all,
     * yet leaves the container usable for a later attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;
    /**
     * The Kotlin simple class name, MatchIntegralPresenter, used as the logging tag.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(MatchIntegralPresenter.class).getSimpleName();
    public MatchIntegralView view;

    @Inject
    public MatchIntegralPresenter(UserRepository userRepository) {
        this.repository = userRepository;
    }

    public final void attachView(BaseView baseView) {
        MatchIntegralView matchIntegralView = (MatchIntegralView) baseView;
        this.view = matchIntegralView;
        // The consumer keeps the view that was attached here
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LabelValue.class))
                .subscribe(new IntegralConsumer<>(this, matchIntegralView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    public final void detachView() {
        this.view = null;
        // clear disposes pending load requests, so their results never reach a view after
        // detaching.
        this.disposables.clear();
    }

    /**
     * Each call adds a new request without cancelling earlier ones, so overlapping loads each
     * deliver their own result.
     */
    public final void loadIntegrals(String id, String type) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getMatchIntegral(id, type)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                // OK picks the branch. On success the data list goes to showIntegrals. Otherwise
                // the description is logged as a warning and the code and description go to
                // showError.
                if (result.OK()) {
                    MatchIntegralView view = MatchIntegralPresenter.this.view;
                    if (view != null) {
                        view.showIntegrals((List) result.getData());
                    }
                } else {
                    Logger.tag(MatchIntegralPresenter.this.tag).warn(result.getDescription());
                    MatchIntegralView view = MatchIntegralPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                Logger.tag(MatchIntegralPresenter.this.tag).logThrowable(error);
                MatchIntegralView view = MatchIntegralPresenter.this.view;
                if (view != null) {
                    // A stream error carries no Result, so showError receives empty strings for
                    // both code and description.
                    view.showError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }
}
