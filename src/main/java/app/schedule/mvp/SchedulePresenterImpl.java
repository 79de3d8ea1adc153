package app.schedule.mvp;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamSchedule;

import o0.a.c0.b;
import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Callbacks re-read the view field so that nothing reaches the UI after detachView.
 */
public final class SchedulePresenterImpl implements SchedulePresenter {
    public ScheduleView view;
    public final UserRepository dataManager;
    public final String tag;
    public final b compositeDisposable;

    @Inject
    public SchedulePresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        tag = y_2.a(SchedulePresenterImpl.class).e();
        compositeDisposable = new b();
    }

    public void attachView(BaseView view) {
        // Throws ClassCastException unless the attached view is a ScheduleView.
        ScheduleView scheduleView = this.view = (ScheduleView) view;
        o0.a.c0.c rxBusDisposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LabelValue.class))
                .p(new ScheduleEventConsumer<>(this, scheduleView), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        compositeDisposable.b(rxBusDisposable);
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.d();
    }

    /**
     * The payload is passed on as is, so a null schedule reaches showSchedule unchanged.
     */
    public void getMatchSchedule(String teamId, String id, String pcompetitionId) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.api
                .getMatchSchedule(teamId, id, pcompetitionId)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    ScheduleView currentView = SchedulePresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showSchedule((TeamSchedule) result.getData());
                    }
                } else {
                    Logger.tag(tag).b(result.getDescription());
                    ScheduleView currentView = SchedulePresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showScheduleError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                Logger.tag(tag).c(e);
                ScheduleView currentView = SchedulePresenterImpl.this.view;
                if (currentView != null) {
                    // A thrown error carries no server code or description, hence the empty
                    // strings.
                    currentView.showScheduleError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        compositeDisposable.b(subscription);
    }
}
