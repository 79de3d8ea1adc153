/*
 * Presenter for the schedule screen. attachView stores the ScheduleView and subscribes it to
 * LabelValue bus events. getMatchSchedule requests a TeamSchedule and reports the result or an
 * error back to the view. Every subscription shares one CompositeDisposable, so detachView both
 * nulls the view and cancels outstanding work.
 */
package app.schedule.mvp;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamSchedule;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class SchedulePresenterImpl implements SchedulePresenter {
    public ScheduleView view;
    public final UserRepository dataManager;
    public final String tag;
    public final CompositeDisposable compositeDisposable;

    @Inject
    public SchedulePresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        // Resolves to the simple class name "SchedulePresenterImpl" for log tagging.
        tag = Reflection.getOrCreateKotlinClass(SchedulePresenterImpl.class).getSimpleName();
        compositeDisposable = new CompositeDisposable();
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException for a view that is not a ScheduleView. The stored view and the
        // one given to the event consumer are the same instance.
        ScheduleView scheduleView = this.view = (ScheduleView) view;
        Disposable rxBusDisposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LabelValue.class))
                .subscribe(new ScheduleEventConsumer<>(this, scheduleView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Each attachView adds a new bus subscription, and only detachView's clear ends them.
        compositeDisposable.add(rxBusDisposable);
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.clear();
    }

    /**
     * On OK the TeamSchedule goes to showSchedule as-is, which can be null. Otherwise the
     * description is logged as a warning and the result's code and description go to
     * showScheduleError.
     */
    public void getMatchSchedule(String teamId, String id, String pcompetitionId) {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.emperorApi
                .getMatchSchedule(teamId, id, pcompetitionId)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // The view field is reread at delivery time, so a response that arrives after
                    // detachView is dropped.
                    ScheduleView currentView = SchedulePresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showSchedule((TeamSchedule) result.getData());
                    }
                } else {
                    Logger.tag(tag).warn(result.getDescription());
                    ScheduleView currentView = SchedulePresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showScheduleError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Transport or parsing errors are logged and shown with empty code and
                // description, unlike server-side failures, which carry the result's own values.
                Throwable e = (Throwable) o;
                Logger.tag(tag).logThrowable(e);
                ScheduleView currentView = SchedulePresenterImpl.this.view;
                if (currentView != null) {
                    currentView.showScheduleError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Tracked so that detachView cancels an unfinished schedule request.
        compositeDisposable.add(subscription);
    }
}
