/*
 * Fetches a team's statistics and delivers them to an attached TeamDataView. loadTeamData
 * subscribes to the remote getTeamData call. A successful Result is cast to TeamData and shown. A
 * failed Result is logged as a warning, and its code and description are shown. A thrown error is
 * logged and reported with an empty code and description. detach() nulls the view first and then
 * clears the subscriptions.
 */
package app.team.data;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamData;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class TeamDataPresenter implements TeamDataContract {

    public final UserRepository dataManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Resolves through Kotlin reflection to the simple class name, so the tag follows the class if
     * it is renamed.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(TeamDataPresenter.class).getSimpleName();
    /**
     * Public and mutable; set from outside and nulled by detach(). Each callback reads it at call
     * time.
     */
    public TeamDataView view;

    @Inject
    public TeamDataPresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
    }

    /**
     * The view is nulled before clear() runs, so late callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * str goes straight to getTeamData. The subscription joins disposables, which detach() calls
     * clear() on.
     */
    public final void loadTeamData(String str) {
        // Subscribes with an empty completion action and an unbounded request, so every emitted
        // Result reaches the first consumer.
        this.disposables.add(d0.a.a.a.v0.l.c1.b.y0(this.dataManager.remoteSource.emperorApi.getTeamData(str)).subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    TeamDataView teamDataView = TeamDataPresenter.this.view;
                    if (teamDataView != null) {
                        teamDataView.showTeamData((TeamData) result.getData());
                    }
                } else {
                    // Logs before touching the view, so the warning is kept even when no view is
                    // attached.
                    Logger.tag(TeamDataPresenter.this.tag).warn(result.getDescription());
                    TeamDataView teamDataView = TeamDataPresenter.this.view;
                    if (teamDataView != null) {
                        teamDataView.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) {
                Throwable it = (Throwable) o;
                Logger.tag(TeamDataPresenter.this.tag).logThrowable(it);
                // An error that arrives after detach() is still logged but is shown nowhere.
                TeamDataView teamDataView = TeamDataPresenter.this.view;
                if (teamDataView != null) {
                    teamDataView.showError("", "");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
