/*
 * Presenter between the analyst screen and the user repository. attach stores the view and
 * subscribes to UserHolder events from the event bus, while loadAnalyst and follow call the remote
 * API and route each outcome to a view callback. detach drops the view and disposes every
 * subscription at once. All subscriptions share one CompositeDisposable. Every callback reads the
 * view field when the result arrives and skips the call if no view is attached.
 */
package app.analyst.view;

import kotlin.jvm.internal.Reflection;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Analyst;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class AnalystPresenter implements AnalystContract {

    /**
     * Null before attach and after detach; each callback below checks it at delivery time instead
     * of capturing it.
     */
    public AnalystView view;
    /**
     * The Kotlin simple class name, "AnalystPresenter", used as the Logger tag for every warning
     * and throwable logged here.
     */
    public final String logTag;

    /**
     * Holds the bus subscription and every request subscription so one clear in detach disposes
     * them all.
     */
    public final CompositeDisposable disposables;
    public final UserRepository repository;


    @Inject
    public AnalystPresenter(UserRepository repository) {
        this.repository = repository;
        logTag = Reflection.getOrCreateKotlinClass(AnalystPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    public void attach(BaseView view) {
        this.view = (AnalystView) view;
        // Each UserHolder event goes to LoadConsumer, which forwards it to view.onUpdate.
        // ON_ERROR_MISSING sends any stream error to RxJava's global error handler, and RequestMax
        // requests an unbounded number of items.
        Disposable review = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(UserHolder.class)).subscribe(new LoadConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        final CompositeDisposable composite = this.disposables;
        composite.add(review);
    }

    public void detach() {
        this.view = null;
        // clear disposes the subscriptions but keeps the composite usable, so the same presenter
        // can be attached again later.
        this.disposables.clear();
    }

    /**
     * The page argument is captured by both callbacks, so every success or error reports the page
     * it belongs to.
     */
    public final void loadAnalyst(String userId, final int page) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getAnalyst(userId, page)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                // A result that is not OK is still a delivered value, not a stream error. It
                // reaches onAnalystError with the server code and its description wrapped in a
                // Throwable, and the description is also logged as a warning.
                if (result.OK()) {
                    AnalystView view = AnalystPresenter.this.view;
                    if (view != null) {
                        view.onAnalystLoaded((Analyst) result.getData(), page);
                        return;
                    }
                    return;
                }
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    view.onAnalystError(result.getCode(), new Throwable(result.getDescription()), page);
                }
                Logger.tag(AnalystPresenter.this.logTag).warn(result.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Network or other stream failures pass an empty code string and the original
                // throwable, and the full throwable is logged.
                Throwable th = (Throwable) o;
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    view.onAnalystError("", th, page);
                }
                Logger.tag(AnalystPresenter.this.logTag).logThrowable(th);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        final CompositeDisposable composite = this.disposables;
        composite.add(disposable);
    }

    /**
     * analystId is captured so a successful follow can be reported for the analyst it concerns.
     */
    public final void follow(String userId, final String analystId) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.follow(userId, analystId)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    AnalystView view = AnalystPresenter.this.view;
                    if (view != null) {
                        view.onFollowSucceeded(result.getDescription(), analystId);
                        return;
                    }
                    return;
                }
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    // The server's code and description go to the view unchanged and the
                    // description is logged as a warning.
                    view.onFollowFailed(result.getCode(), result.getDescription());
                }
                Logger.tag(AnalystPresenter.this.logTag).warn(result.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    // The view gets a fixed message string instead of the throwable's text; the
                    // throwable itself only goes to the log.
                    view.onFollowFailed("", "发生错误");
                }
                Logger.tag(AnalystPresenter.this.logTag).logThrowable(th);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        final CompositeDisposable composite = this.disposables;
        composite.add(disposable);
    }
}
