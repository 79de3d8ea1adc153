/*
 * Presenter for a team's schedule. attachView sets the screen. loadSchedule asks the remote API
 * for the team trend of a user, category and current value, then sends the results to the screen
 * with the caller's request code. Subscriptions are held in a composite that detach clears along
 * with the view. A result that arrives before attach or after detach finds no view and is only
 * logged or dropped.
 */
package app.schedule;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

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

public final class SchedulePresenterImpl implements ScheduleContract.Presenter {
    public final String tag;
    public ScheduleView view;
    public final CompositeDisposable disposables;
    public final UserRepository repository;

    @Inject
    public SchedulePresenterImpl(UserRepository repository) {
        this.repository = repository;
        this.tag = Reflection.getOrCreateKotlinClass(SchedulePresenterImpl.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Results arriving while this is unset are not shown.
     */
    public void attachView(ScheduleView view) {
        this.view = view;
    }

    public void detach() {
        this.view = (ScheduleView)null;
        this.disposables.clear();
    }

    public void loadSchedule(String uid, String category, String current, final int requestCode) {
        RemoteSource remoteSource = this.repository.remoteSource;
        // The request code goes into the query as an Integer, and the final int copy is captured
        // by both callbacks.
        Integer boxedRequestCode = requestCode;
        // Subscribes with an empty completion action and unbounded demand, so each emitted result
        // reaches the consumer below.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(remoteSource.emperorApi.getTeamTrend(uid, category, current, boxedRequestCode)).subscribe((Consumer)(new Consumer() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                // On OK the data is cast to a list and passed on as it is, null included.
                // Otherwise the description is logged as a warning and the code and description go
                // to the view.
                if(result.OK()) {
                    ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                    if(scheduleView != null) {
                        scheduleView.showSchedule((List)result.getData(), requestCode);
                    }
                } else {
                    Logger.tag(SchedulePresenterImpl.this.tag).warn(result.getDescription());
                    ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                    if (scheduleView != null) {
                        scheduleView.showError(result.getCode(), result.getDescription(), requestCode);
                    }
                }

            }
        }), (Consumer)(new Consumer() {
            @Override
            public final void accept(Object o) {
                // Stream errors are logged with their throwable and reported with an empty code
                // and description, not server values.
                Throwable error = (Throwable) o;
                Logger.tag(SchedulePresenterImpl.this.tag).logThrowable(error);
                ScheduleView scheduleView = SchedulePresenterImpl.this.view;
                if(scheduleView != null) {
                    scheduleView.showError("", "", requestCode);
                }

            }
        }), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Kept so detach can dispose the request if the screen leaves first.
        this.disposables.add(disposable);
    }
}
