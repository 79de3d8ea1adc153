/*
 * Presenter for the circle list. attachView stores the view and subscribes it to three event-bus
 * flag types. loadCircleList fetches one page from the repository's remote API and reports the
 * outcome to the view. Every subscription goes into one CompositeDisposable that detachView
 * clears. Every callback checks view for null, so results that arrive after detach are dropped.
 */
package app.circle;

import javax.inject.Inject;

import app.base.BaseView;
import app.bus.CheckedFlag;
import app.bus.EventBus;
import app.bus.VisibleFlag;
import app.bus.EnabledFlag;
import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class CirclePresenter implements CircleContract {

    public final UserRepository repository;
    /**
     * Holds the bus and request subscriptions. clear() in detachView disposes them but keeps the
     * container usable for the next attachView.
     */
    public final CompositeDisposable disposables;

    @Inject
    public CirclePresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    /**
     * Null while detached. The three bus consumers read this field directly.
     */
    public CircleView view;
    public final String tag = "CirclePresenter";

    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements CircleView.
        this.view = (CircleView) view;
        CompositeDisposable d = this.disposables;
        EventBus eventBus = EventBus.instance;
        // Each flag type has its own consumer that forwards to a matching view method: CheckedFlag
        // goes to showCircleDetail, VisibleFlag to showCircleAction and EnabledFlag to
        // showCircleStatus. attachView must be paired with detachView. Calling it twice without a
        // detach subscribes again, and each event then reaches the view twice.
        Disposable s = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(CheckedFlag.class)).subscribe(new CircleDetailConsumer<>(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        d.add(s);
        CompositeDisposable d2 = this.disposables;
        Disposable s2 = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(VisibleFlag.class)).subscribe(new CircleActionConsumer<>(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        d2.add(s2);
        CompositeDisposable d3 = this.disposables;
        Disposable s3 = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(EnabledFlag.class)).subscribe(new CircleStatusConsumer<>(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        d3.add(s3);
    }

    public void detachView() {
        this.view = null;
        disposables.clear();
    }

    /**
     * pageSize is sent with the request and is also passed back to the view with either outcome.
     */
    public void loadCircleList(final int page, final int pageSize) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getCircleList(page, pageSize))
                .subscribe(new Consumer<Result<Rows<CircleContent>>>() {
                       @Override
                       public void accept(Result<Rows<CircleContent>> result) {
                           // A response that arrives but reports failure goes to showCircleError
                           // with the server's code and description, and the description is logged
                           // as a warning. A failed request lands in the error consumer below
                           // instead.
                           if (result.OK()) {
                               if (view != null) {
                                   view.showCircleContents(result.getData(), pageSize);
                               }
                           } else {
                               if (view != null) {
                                   view.showCircleError(result.getCode(), result.getDescription(), pageSize);
                               }
                               Logger.tag(tag).warn(result.getDescription());
                           }
                       }
                   }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   if (view != null) {
                                       // Request failures reach the view only as code "0" and
                                       // message "error". The throwable itself goes only to the
                                       // log.
                                       view.showCircleError("0", "error", pageSize);
                                   }
                                   Logger.tag(tag).logThrowable(throwable);
                               }
                           }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                );
        // Adding the request to the same CompositeDisposable means detachView also cancels a
        // request that is still in flight.
        disposables.add(disposable);
    }
}
