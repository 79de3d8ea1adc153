package app.schedule;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import d0.a0.c.y_2;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads team-trend matches into a ScheduleView; view may be null, so every callback checks it
 * first.
 */
public final class SchedulePresenterImpl implements ScheduleContract {
    public final String tag;
    public ScheduleView view;
    public final o0.a.c0.b disposables;
    public final UserRepository repository;

    @Inject
    public SchedulePresenterImpl(UserRepository repository) {
        this.repository = repository;
        this.tag = y_2.a(SchedulePresenterImpl.class).e();
        this.disposables = new o0.a.c0.b();
    }

    /**
     * With view null, results that arrive afterwards reach no screen.
     */
    public void detach() {
        this.view = (ScheduleView)null;
        this.disposables.d();
    }

    /**
     * requestCode is sent with the request and echoed unchanged to whichever callback runs, so the
     * view can match replies to requests.
     */
    public void loadSchedule(String uid, String category, String current, final int requestCode) {
        RemoteSource remoteSource = this.repository.remoteSource;
        Integer boxedRequestCode = requestCode;
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(remoteSource.service.getTeamTrend(uid, category, current, boxedRequestCode)).p((f_2)(new f_2() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                if(result.OK()) {
                    ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                    if(scheduleView != null) {
                        // Data is cast to List unchecked; null data reaches the view as null.
                        scheduleView.showSchedule((List)result.getData(), requestCode);
                    }
                } else {
                    // Server-reported failure: the description is passed to the tag's logger and
                    // code and description go to the view.
                    v0.a.a.a(SchedulePresenterImpl.this.tag).b(result.getDescription());
                    ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                    if (scheduleView != null) {
                        scheduleView.showError(result.getCode(), result.getDescription(), requestCode);
                    }
                }

            }
        }), (f_2)(new f_2() {
            @Override
            public final void accept(Object o) {
                Throwable error = (Throwable) o;
                v0.a.a.a(SchedulePresenterImpl.this.tag).c(error);
                ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                if(scheduleView != null) {
                    // Thrown errors reach the view with empty code and description.
                    scheduleView.showError("", "", requestCode);
                }

            }
        }), o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }
}
