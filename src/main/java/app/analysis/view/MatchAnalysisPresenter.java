/*
 * Loads a match's analysis from the repository's remote API and reports it to the attached view.
 * setView must come before loadAnalysis, or results are dropped. Each load adds its subscription
 * to a shared CompositeDisposable, and detachView nulls the view and clears that container so
 * pending loads stop delivering. clear leaves the container usable, so a later attach can load
 * again.
 */
package app.analysis.view;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.MatchAnalysis;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

/**
 * 比赛分析。
 *
 */
public final class MatchAnalysisPresenter implements AnalysisPresenterContract {

    public final UserRepository repository;
    public final String tag;
    public final CompositeDisposable disposables;

    public MatchAnalysisView view;

    @Inject
    public MatchAnalysisPresenter(UserRepository repository) {
        this.repository = repository;

        // The class's simple name, used as the logging tag.
        this.tag = Reflection.getOrCreateKotlinClass(MatchAnalysisPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    public MatchAnalysisView getView() {
        return view;
    }

    public void setView(MatchAnalysisView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        disposables.clear();
    }

    public void loadAnalysis(String matchId) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getMatchAnalysis(matchId))
                .subscribe(new Consumer<Result<MatchAnalysis>>() {
            @Override
            public void accept(Result<MatchAnalysis> result) throws Exception {
                if (result.OK()) {

                    // The view may have been detached before the response arrives, so every
                    // callback checks for null.
                    if (view != null) {
                        view.showAnalysis(result.getData());
                    }

                } else {

                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }

                    Logger.tag(tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view != null) {
                    // Thrown errors report an empty code and a fixed description, unlike
                    // unsuccessful results, which pass their own code and description.
                    view.showError("", "error");
                }

                Logger.tag(tag).logThrowable(throwable);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        disposables.add(disposable);
    }

}
