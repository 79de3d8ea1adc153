/*
 * Presenter for the news detail screen. attach binds a NewsDetailView and forwards QueryState bus
 * events to it. loadNewsDetail fetches a NewsDetail and stores the response's bet limits in
 * UserPreferences. submitBet passes newsId, optionId, amount, description and files to the remote
 * source's editComment. Each subscription joins one CompositeDisposable that detach clears after
 * nulling the view, and every callback re-reads the view field and skips it when it is null.
 */
package app.news.detail;

import app.generated.binding.UserPreferences;
import app.base.BaseView;
import app.bus.EventBus;
import app.bus.QueryState;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import java.io.File;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Bets;
import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class NewsDetailPresenter implements PresenterContract {
    public NewsDetailView view;
    public final UserRepository repository;
    public final String tag;
    public final CompositeDisposable disposables;

    @Inject
    public NewsDetailPresenter(UserRepository repository) {
        this.repository = repository;
        // The tag is the Kotlin simple class name, "NewsDetailPresenter", and it prefixes every
        // log line from this presenter and its consumers.
        tag = Reflection.getOrCreateKotlinClass(NewsDetailPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    public void attach(BaseView baseView) {
        NewsDetailView detailView = view = (NewsDetailView) baseView;
        // SessionConsumer captures detailView directly, so session updates stop only when clear()
        // disposes this subscription, not when view is nulled.
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(QueryState.class))
                .subscribe(new SessionConsumer<>(this, detailView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    /**
     * view is cleared before disposables.clear(), so a callback that still runs sees null and skips
     * the view.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    public void loadNewsDetail(String newsId) {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getNewsDetail(newsId)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    // Limits are written only when the response carries a Bets object; otherwise
                    // the previously stored values stay as they were.
                    Bets bets = result.getBets();
                    if (bets != null) {
                        // Store the bet limits, falling back to "100" when missing
                        UserPreferences maxPreferences = UserPreferences.instance;
                        String max = bets.getMax();
                        String min = "100";
                        if (max == null) {
                            max = "100";
                        }
                        // Example: with max "500" and min null, maxDiamond is set to "500" and
                        // minDiamond to "100".
                        UserPreferences.maxDiamond.setValue(maxPreferences, UserPreferences.delegatedProperties[6], max);
                        UserPreferences minPreferences = UserPreferences.instance;
                        String betMin = bets.getMin();
                        if (betMin != null) {
                            min = betMin;
                        }
                        UserPreferences.minDiamond.setValue(minPreferences, UserPreferences.delegatedProperties[7], min);
                    }
                    // The detail is shown after the limits are written, so they are already stored
                    // when showNewsDetail runs.
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.showNewsDetail((NewsDetail) result.getData());
                    }
                } else {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        // Non-OK results and errors both go to showError with only a message; no
                        // code is passed on this path.
                        view.showError(result.getDescription());
                    }
                    Logger.tag(NewsDetailPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsDetailView view = NewsDetailPresenter.this.view;
                if (view != null) {
                    // The throwable's message is passed as is and can be null for exceptions built
                    // without one.
                    view.showError(e.getMessage());
                }
                Logger.tag(NewsDetailPresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    /**
     * Outcomes go to onBetSuccess and onBetFailure rather than showSuccess and showFailure.
     */
    public void submitBet(String newsId, String optionId, int amount, String description, File[] files) {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.editComment(newsId, optionId, amount, description, files)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.onBetSuccess(result.getDescription());
                    }
                } else {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.onBetFailure(result.getCode(), result.getDescription());
                    }
                    Logger.tag(NewsDetailPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsDetailView view = NewsDetailPresenter.this.view;
                if (view != null) {
                    // Errors here use code "0", whereas NewsActionPresenter uses an empty code.
                    view.onBetFailure("0", "error");
                }
                Logger.tag(NewsDetailPresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }
}
