/*
 * Presenter for the rank screen. It keeps the attached RankView, feeds it LabelValue events from
 * the event bus, and runs two remote requests, one for rate lists and one for team rankings. Their
 * results or errors go back to the view. Every subscription goes into one CompositeDisposable, so
 * detachView both nulls the view and cancels pending work. Each callback rereads the view field at
 * delivery time and skips the update when it is null, so responses that arrive after detaching are
 * dropped.
 */
package app.rank.mvp;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.RankRate;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamRank;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class RankPresenterImpl implements RankPresenter {
    public RankView view;
    public final UserRepository dataManager;
    public final String tag;
    public final CompositeDisposable compositeDisposable;

    @Inject
    public RankPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        // Resolves to the class's simple name, so log lines are tagged "RankPresenterImpl".
        tag = Reflection.getOrCreateKotlinClass(RankPresenterImpl.class).getSimpleName();
        compositeDisposable = new CompositeDisposable();
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException for a view that is not a RankView. The same instance
        // is both stored and captured by the event consumer.
        RankView rankView = this.view = (RankView) view;
        Disposable rxBusDisposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LabelValue.class))
                .subscribe(new RankEventConsumer<>(this, rankView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Tracked so that detachView ends the bus subscription. Calling attachView twice without
        // detaching leaves two bus subscriptions, each delivering to its own captured view.
        compositeDisposable.add(rxBusDisposable);
    }

    public void detachView() {
        this.view = null;
        compositeDisposable.clear();
    }

    /**
     * On OK the view gets the RankRate's list, or null when data is null. Otherwise the
     * description is logged as a warning and the code and description go to showRankError.
     */
    public void getRankRate(String aid) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.emperorApi.getRankRate(aid)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        RankRate data = (RankRate) result.getData();
                        currentView.showRankRates(data != null ? data.getList() : null);
                    }
                } else {
                    Logger.tag(tag).warn(result.getDescription());
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showRankError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Transport or parsing failures end here. The view gets empty code and
                // description, unlike server-side failures, which carry the result's own values.
                Throwable e = (Throwable) o;
                Logger.tag(tag).logThrowable(e);
                RankView currentView = RankPresenterImpl.this.view;
                if (currentView != null) {
                    currentView.showRankError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // CompositeDisposable.clear in detachView disposes this request but leaves the composite
        // usable for later calls.
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches the team ranking for rankId, aid and type. On OK it rewrites each Pcompetition's
     * rate in place, then passes the team list to showTeamRank. On failure it reports to
     * showMatchError.
     */
    public void getMatchRank(String rankId, String aid, String type) {
        Disposable disp = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.emperorApi.getMatchRank(rankId, aid, type)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // The suffix is applied to the objects inside the result, so the list later
                    // read for showTeamRank is the same, already modified list. The rewrite runs
                    // even when no view is attached.
                    TeamRank data = (TeamRank) result.getData();
                    if (data != null) {
                        List<Pcompetition> team = data.getTeam();
                        if (team != null) {
                            for (Pcompetition pcompetition : team) {
                                // Every rate gains a "%" suffix unless type equals "8" or
                                // "9"; for example "45" becomes "45%" for type "1"
                                // but stays "45" for type "8".
                                if (!Intrinsics.areEqual(type, "8") && !Intrinsics.areEqual(type, "9")) {
                                    pcompetition.setRate(pcompetition.getRate() + "%");
                                }
                            }
                        }
                    }
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        // getData is read again here, and it returns the TeamRank whose team
                        // entries were just modified.
                        TeamRank teamRank = (TeamRank) result.getData();
                        currentView.showTeamRank(teamRank != null ? teamRank.getTeam() : null);
                    }
                } else {
                    Logger.tag(tag).warn(result.getDescription());
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showMatchError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // The throwable is logged and the view gets empty code and description through
                // showMatchError, the same callback used for server-side match failures.
                Throwable e = (Throwable) o;
                Logger.tag(tag).logThrowable(e);
                RankView currentView = RankPresenterImpl.this.view;
                if (currentView != null) {
                    currentView.showMatchError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Added to the composite so that detachView cancels an unfinished ranking request.
        compositeDisposable.add(disp);
    }
}
