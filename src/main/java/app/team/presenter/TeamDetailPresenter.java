/*
 * Loads a team's detail from the repository's remote API and forwards the outcome to an attached
 * TeamDetailView. loadTeamDetail subscribes to the request and adds the subscription to a
 * CompositeDisposable. detachView clears the view reference and disposes pending subscriptions, so
 * a late result is neither delivered nor shown. The caller must set the view field before loading
 * for any result to appear.
 */
package app.team.presenter;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.TeamDetail;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;
import kotlin.jvm.internal.Reflection;

public final class TeamDetailPresenter implements TeamContract{


    public final UserRepository repository;
    public final String tag;
    public final CompositeDisposable disposables;


    @Inject
    public TeamDetailPresenter(UserRepository repository) {
        this.repository = repository;
        // The tag is the class's simple name and labels this presenter's log lines.
        this.tag=Reflection.getOrCreateKotlinClass(TeamDetailPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();


    }

    /**
     * The caller sets this field directly. It is null until attached and again after detachView,
     * and each callback checks it before use.
     */
    public TeamDetailView view;
    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }

    public void loadTeamDetail(String id) {
        Disposable disposable=d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getTeamDetail(id)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result<TeamDetail> result = (Result) o;
                // An OK result passes its data to showTeamDetail. Otherwise the description is
                // logged as a warning and sent with the code to showError.
                if(result.OK()){
                    TeamDetailView detailView=view;
                    if(detailView!=null){
                        detailView.showTeamDetail(result.getData());
                    }
                }else{
                    Logger.tag(tag).warn(result.getDescription());
                    TeamDetailView detailView=view;
                    if(detailView!=null){
                        detailView.showError(result.getCode(),result.getDescription());
                    }
                }

            }

        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // Errors from the stream are logged with their stack trace and reported as
                // showError with empty code and description.
                Throwable throwable = (Throwable) o;
                Logger.tag(tag).logThrowable(throwable);
                TeamDetailView detailView=view;
                if(detailView!=null){
                    detailView.showError("","");
                }

            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // The subscription is tracked so detachView can dispose it. Each call adds another entry,
        // so repeated loads each stay subscribed until detach.
        disposables.add(disposable);

    }
}
