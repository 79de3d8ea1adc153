package app.rank.mvp;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import d0.a0.c.i;
import d0.a0.c.y_2;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.Pcompetition;
import net.galsavo.gaming.data.entities.RankRate;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamRank;

import o0.a.c0.b;
import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Every callback reads the view field when it fires, so a response arriving after detachView is
 * dropped instead of reaching a released view.
 */
public final class RankPresenterImpl implements RankPresenter {
    public RankView view;
    public final UserRepository dataManager;
    public final String tag;
    public final b compositeDisposable;

    @Inject
    public RankPresenterImpl(UserRepository dataManager) {
        this.dataManager = dataManager;
        tag = y_2.a(RankPresenterImpl.class).e();
        compositeDisposable = new b();
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if anything other than a RankView is attached.
        RankView rankView = this.view = (RankView) view;
        o0.a.c0.c rxBusDisposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LabelValue.class))
                .p(new RankEventConsumer<>(this, rankView), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        compositeDisposable.b(rxBusDisposable);
    }

    public void detachView() {
        // Nulling the view first makes any late callback skip the UI.
        this.view = null;
        compositeDisposable.d();
    }

    /**
     * On success the view gets the rate list, or null when the payload carries no data; failures
     * go to showRankError.
     */
    public void getRankRate(String aid) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.api.getRankRate(aid)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // The view is read again here, not captured at request time, so a detach while
                    // the request is in flight is respected.
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        RankRate data = (RankRate) result.getData();
                        currentView.showRankRates(data != null ? data.getList() : null);
                    }
                } else {
                    // Server-side refusals are logged with their description before the view sees
                    // the code and description.
                    Logger.tag(tag).b(result.getDescription());
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showRankError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                Logger.tag(tag).c(e);
                RankView currentView = RankPresenterImpl.this.view;
                if (currentView != null) {
                    // A thrown error has no server code or description, so both arguments are
                    // empty strings.
                    currentView.showRankError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        compositeDisposable.b(disposable);
    }

    /**
     * Rates are changed in place before the view is checked, so they change even when no view is
     * attached.
     */
    public void getMatchRank(String rankId, String aid, String type) {
        o0.a.c0.c disp = d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.api.getMatchRank(rankId, aid, type)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    TeamRank data = (TeamRank) result.getData();
                    if (data != null) {
                        List<Pcompetition> team = data.getTeam();
                        if (team != null) {
                            for (Pcompetition pcompetition : team) {
                                // Every rate gains a "%" suffix unless type passes the i.a check
                                // against "8" or "9"; for example "45" becomes "45%" for type "1"
                                // but stays "45" for type "8".
                                if (!i.a(type, "8") && !i.a(type, "9")) {
                                    pcompetition.setRate(pcompetition.getRate() + "%");
                                }
                            }
                        }
                    }
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        TeamRank teamRank = (TeamRank) result.getData();
                        // A missing payload or missing team list reaches the view as null.
                        currentView.showTeamRank(teamRank != null ? teamRank.getTeam() : null);
                    }
                } else {
                    Logger.tag(tag).b(result.getDescription());
                    RankView currentView = RankPresenterImpl.this.view;
                    if (currentView != null) {
                        currentView.showMatchError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                Logger.tag(tag).c(e);
                RankView currentView = RankPresenterImpl.this.view;
                if (currentView != null) {
                    // As with rates, a thrown error is reported with empty code and description.
                    currentView.showMatchError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        compositeDisposable.b(disp);
    }
}
