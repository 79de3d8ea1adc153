/*
 * Requests news rows, news merged with a first-play item, and follow actions from the repository's
 * remote source, and reports each outcome to the attached NewsView. Every subscription goes into
 * one shared CompositeDisposable, and every callback copies the view field to a local and checks
 * it for null when the result arrives. So after detach clears the view, late results update
 * nothing. OK results go to the view's loaded or success callback. Non-OK results and stream
 * errors go to its failure callback.
 */
package app.news.adapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class FollowPresenter implements NewsEventHandler {

    /**
     * Simple Kotlin class name of the runtime class, used as the Logger tag. loadRows has a
     * parameter also called tag that hides this field, which is why the callbacks write
     * FollowPresenter.this.tag.
     */
    public final String tag;

    /**
     * Holds every subscription made by the load and follow methods so detach can cancel them
     * together.
     */
    public final CompositeDisposable disposables;

    public final UserRepository repository;

    /**
     * Set from outside and nullable. Callbacks read it once into a local before the null check, so
     * a detach between the check and the call cannot cause a null dereference.
     */
    public NewsView view;

    @Inject
    public FollowPresenter(UserRepository repository) {
        this.repository = repository;
        tag = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        disposables = new CompositeDisposable();
    }

    @Override
    public void loadRows(
            String id,
            String gid,
            String tid,
            String attention,
            int page,
            String tag,
            boolean dis_ad
    ) {
        // The request passes through y0 and is then subscribed with a success consumer, an error
        // consumer, an empty completion action and an unbounded request.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(
                repository.remoteSource.getNews(id, gid, tid, attention, page, tag, dis_ad)
        ).subscribe(new Consumer<Result<Rows<News>>>() {
                    @Override
                    public void accept(Result<Rows<News>> result) {
                        // The page argument is echoed back so the view knows which page the rows
                        // belong to. Null data or null rows reach onRowsLoaded as a null list.
                        // Otherwise null entries are dropped, so [a, null, b] becomes [a, b].
                        if (result.OK()) {
                            NewsView newsView = view;
                            if (newsView != null) {
                                Rows<News> data = result.getData();
                                List<News> rows;
                                if (data != null && (rows = data.getRows()) != null) {
                                    rows = CollectionsKt.filterNotNull(rows);
                                } else {
                                    rows = null;
                                }
                                newsView.onRowsLoaded(rows, page);
                            }
                        } else {
                            NewsView newsView = view;
                            if (newsView != null) {
                                newsView.onRowsFailed(page, result.getCode(), result.getDescription());
                            }
                            // A non-OK result is logged only after the view has been told about
                            // it.
                            Logger.tag(FollowPresenter.this.tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {

                    @Override
                    public final void accept(java.lang.Object obj) {
                        // Any error signalled by the stream is logged and reported with an empty
                        // code and a fixed message, since no server result exists.
                        Throwable throwable = (Throwable) obj;
                        Logger.tag(FollowPresenter.this.tag).logThrowable(throwable);
                        NewsView newsView = view;
                        if (newsView != null) {
                            newsView.onRowsFailed(
                                    page, "",
                                    "error");
                        }
                    }
                }
                , Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Registering the subscription lets detach dispose it while the request is still running.
        disposables.add(subscribe);
    }

    @Override
    public void loadRowsWithFirstKiller(String id, String gid, String tid
            , String attention, int page, String tag, boolean dis_ad) {

        // zip waits for one emission from each source and ResultMerger combines them into a single
        // result. That result carries the news request's code and description. If either source
        // errors, the error consumer runs instead.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(
                Flowable.zip(
                        repository.remoteSource.emperorApi.getFirstPlayKiller(id)
                        , repository.remoteSource.getNews(id, gid, tid, attention, page, tag, dis_ad),
                        ResultMerger.INSTANCE
                )
        ).subscribe(new Consumer<Result<List<News>>>() {
                @Override
                public void accept(Result<List<News>> result) {
                    Logger.tag(FollowPresenter.this.tag).warn(result.getDescription());
                    if (result.OK()) {
                        NewsView newsView = view;
                        if (newsView != null) {
                            // Unlike loadRows, this list comes straight from ResultMerger and no
                            // null filtering is done here.
                            newsView.onRowsLoaded(result.getData(), page);
                        }
                    } else {
                        NewsView newsView = view;
                        if (newsView != null) {
                            newsView.onRowsFailed(page, result.getCode(), result.getDescription());
                        }
                    }
                }
            }, new Consumer() {
                                @Override
                                public void accept(java.lang.Object obj) {
                                    Throwable throwable = (Throwable) obj;
                                    Logger.tag(FollowPresenter.this.tag).logThrowable(throwable);
                                    NewsView newsView = view;
                                    if (newsView != null) {
                                        newsView.onRowsFailed(page, "", "error");
                                    }
                                }
                            }

                , Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    // 解绑视图并释放订阅
    public void detach() {
        this.view = null;
        disposables.clear();
    }

    @Override
    public void follow(String userId, String followId) {
        // Same subscription pattern as loadRows. The raw Consumer casts its argument to Result.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(
                repository.remoteSource.emperorApi.follow(userId, followId)).subscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        Result result = (Result) obj;
                        if (result.OK()) {
                            NewsView newsView = view;
                            if (newsView != null) {
                                // On success, the server's description is passed to the view as
                                // the message.
                                newsView.onFollowSuccess(result.getDescription());
                            }
                        } else {
                            NewsView newsView = view;
                            if (newsView != null) {
                                newsView.onFollowFailure(result.getCode(), result.getDescription());
                            }
                            Logger.tag(FollowPresenter.this.tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer() {
                            @Override
                            public final void accept(java.lang.Object obj) {
                                Throwable throwable = (Throwable) obj;
                                NewsView newsView = view;
                                if (newsView != null) {
                                    newsView.onFollowFailure("", "发生错误");
                                }
                                Logger.tag(FollowPresenter.this.tag).logThrowable(throwable);
                            }
                        }
                , Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(disposable);

    }
}
