/*
 * Drives a NewsActionView. attach stores the view and subscribes it to QueryState events from
 * EventBus, while loadNewsDetail and submitNewsAction call the remote API and send each Result to
 * a success or failure method on the view. Every subscription goes into one CompositeDisposable,
 * and detach nulls the view and then clears that container. Callbacks read the view field when
 * they run and skip it if it is null, so results only reach a view between attach and detach.
 * Failures are also logged under the fixed tag.
 */
package app.news.action;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.QueryState;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class NewsActionPresenter implements ActionPresenterContract {
    /**
     * Set by attach and nulled by detach, and every callback re-reads it rather than capturing it.
     */
    public NewsActionView view;
    public final UserRepository repository;
    public final String tag;
    /**
     * Holds every subscription this presenter makes so detach can dispose them together; clear()
     * leaves the container usable for a later attach.
     */
    public final CompositeDisposable disposables;

    @Inject
    public NewsActionPresenter(UserRepository repository) {
        this.repository = repository;
        tag = "NewsActionPresenter";
        disposables = new CompositeDisposable();
    }

    public void attach(BaseView baseView) {
        NewsActionView actionView = view = (NewsActionView) baseView;
        // The bus stream is filtered to QueryState before subscribing, bus errors go to
        // ON_ERROR_MISSING, and RequestMax requests an unbounded number of items.
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(QueryState.class))
                .subscribe(new ActionSessionConsumer<>(this, actionView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    /**
     * The session consumer holds its own view reference rather than reading the field, so nulling
     * view does not stop session updates; only clear() disposing the subscription does.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    public void loadNewsDetail(String newsId) {
        // On success the data, cast to NewsDetail, goes to showNewsDetail; a non-OK result shows
        // its code and description and logs the description as a warning.
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getNewsDetail(newsId)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showNewsDetail((NewsDetail) result.getData());
                    }
                } else {
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showFailure(result.getCode(), result.getDescription());
                    }
                    Logger.tag(NewsActionPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // An error signal carries no Result, so the view gets an empty code and the fixed
                // message "error" while the throwable is logged.
                Throwable e = (Throwable) o;
                NewsActionView view = NewsActionPresenter.this.view;
                if (view != null) {
                    view.showFailure("", "error");
                }
                Logger.tag(NewsActionPresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    /**
     * action is passed to the API and handed back to showActionSuccess, so the view learns which
     * action succeeded.
     */
    public void submitNewsAction(String newsId, int action) {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.newsAction(newsId, action)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showActionSuccess(result.getDescription(), action);
                    }
                } else {
                    // The warning is logged here whether or not a view is attached; only the view
                    // call depends on it.
                    Logger.tag(NewsActionPresenter.this.tag).warn(result.getDescription());
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showActionFailure(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsActionView view = NewsActionPresenter.this.view;
                if (view != null) {
                    view.showActionFailure("", "error");
                }
                Logger.tag(NewsActionPresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }
}
