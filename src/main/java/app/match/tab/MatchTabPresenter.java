/*
 * attachView binds a view and forwards TextPair events from the app EventBus to it. loadMatchTabs
 * requests the tab list from the remote API and routes the Result to the view. detachView drops
 * the view and disposes everything held in the shared CompositeDisposable. Each callback reads the
 * view field when it runs, so a null view silently skips an update.
 */
package app.match.tab;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.TextPair;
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

public final class MatchTabPresenter implements TabPresenter {
    /**
     * Owns the bus subscription and all tab requests. clear disposes them, but the container still
     * accepts new ones after a later attach.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;
    /**
     * Logging tag: the Kotlin simple class name, MatchTabPresenter.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(MatchTabPresenter.class).getSimpleName();
    public MatchTabView view;

    @Inject
    public MatchTabPresenter(UserRepository repository) {
        this.repository = repository;
    }

    public final void attachView(BaseView baseView) {
        this.view = (MatchTabView) baseView;
        // Forwards TextPair events from the bus to the attached view
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(TextPair.class))
                .subscribe(new MatchTabConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    public final void detachView() {
        this.view = null;
        // Clearing disposes the bus subscription and in-flight requests, so no callback reaches a
        // detached view.
        this.disposables.clear();
    }

    /**
     * Each call starts another request and leaves earlier ones running.
     */
    public final void loadMatchTabs() {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getMatchTab()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    MatchTabView view = MatchTabPresenter.this.view;
                    if (view != null) {
                        view.showMatchTabs((List) result.getData());
                    }
                } else {
                    // Unlike the error path, a failed Result is not logged. Its code and
                    // description go straight to showError.
                    MatchTabView view = MatchTabPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                Logger.tag(MatchTabPresenter.this.tag).logThrowable(error);
                MatchTabView view = MatchTabPresenter.this.view;
                if (view != null) {
                    // With no Result there is no code or description to pass, so both are empty
                    // strings.
                    view.showError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }
}
