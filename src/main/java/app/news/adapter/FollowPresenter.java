package app.news.adapter;

import d0.a0.c.y_2;

import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.f0.e.b.m;

/**
 * Runs news and follow requests and reports results to the attached view. Every subscription goes
 * into disposables so detach can cancel them together.
 */
public final class FollowPresenter implements NewsEventHandler {

    public final String tag;

    public final o0.a.c0.b disposables;

    public final UserRepository repository;

    /**
     * Null when detached; every callback reads it once and skips the view update if it is null.
     */
    public NewsView view;

    @Inject
    public FollowPresenter(UserRepository repository) {
        this.repository = repository;
        tag = y_2.a(this.getClass()).e();
        disposables = new o0.a.c0.b();
    }

    /**
     * A successful result with no data or no rows still calls onRowsLoaded, passing null rows.
     */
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
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(
                repository.remoteSource.loadNews(id, gid, tid, attention, page, tag, dis_ad)
        ).p(new o0.a.e0.f_2<Result<Rows<News>>>() {
                    @Override
                    public void accept(Result<Rows<News>> result) {
                        if (result.OK()) {
                            NewsView newsView = view;
                            if (newsView != null) {
                                Rows<News> data = result.getData();
                                List<News> rows;
                                if (data != null && (rows = data.getRows()) != null) {
                                    rows = d0.v.f_2.g(rows);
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
                            v0.a.a.a(FollowPresenter.this.tag).b(result.getDescription());
                        }
                    }
                }, new o0.a.e0.f_2() {

                    // A thrown error is logged and reported with an empty code and the fixed text
                    // "error".
                    @Override
                    public final void accept(java.lang.Object obj) {
                        Throwable throwable = (Throwable) obj;
                        v0.a.a.a(FollowPresenter.this.tag).c(throwable);
                        NewsView newsView = view;
                        if (newsView != null) {
                            newsView.onRowsFailed(
                                    page, "",
                                    "error");
                        }
                    }
                }
                , o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    /**
     * Merges the first PK items with one page of news through ResultMerger. The combined result
     * carries the news request's code, so success depends on that request.
     */
    @Override
    public void loadRowsWithFirstKiller(String id, String gid, String tid
            , String attention, int page, String tag, boolean dis_ad) {

        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(
                o0.a.f_2.t(
                        repository.remoteSource.api.getFirstPlayKiller(id)
                        , repository.remoteSource.loadNews(id, gid, tid, attention, page, tag, dis_ad),
                        ResultMerger.INSTANCE
                )
        ).p(new o0.a.e0.f_2<Result<List<News>>>() {
                @Override
                public void accept(Result<List<News>> result) {
                    // The description is logged on success as well as on failure.
                    v0.a.a.a(FollowPresenter.this.tag).b(result.getDescription());
                    if (result.OK()) {
                        NewsView newsView = view;
                        if (newsView != null) {
                            newsView.onRowsLoaded(result.getData(), page);
                        }
                    } else {
                        NewsView newsView = view;
                        if (newsView != null) {
                            newsView.onRowsFailed(page, result.getCode(), result.getDescription());
                        }
                    }
                }
            }, new o0.a.e0.f_2() {
                                @Override
                                public void accept(java.lang.Object obj) {
                                    Throwable throwable = (Throwable) obj;
                                    v0.a.a.a(FollowPresenter.this.tag).c(throwable);
                                    NewsView newsView = view;
                                    if (newsView != null) {
                                        newsView.onRowsFailed(page, "", "error");
                                    }
                                }
                            }

                , o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    // 解绑视图并释放订阅
    public void detach() {
        this.view = null;
        disposables.d();
    }

    /**
     * Success passes the server description to the view. Failure passes the code and description
     * and also logs the description.
     */
    @Override
    public void follow(String userId, String followId) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(
                repository.remoteSource.api.follow(userId, followId)).p(new o0.a.e0.f_2() {
                    @Override
                    public void accept(Object obj) {
                        Result result = (Result) obj;
                        if (result.OK()) {
                            NewsView newsView = view;
                            if (newsView != null) {
                                newsView.onFollowSuccess(result.getDescription());
                            }
                        } else {
                            NewsView newsView = view;
                            if (newsView != null) {
                                newsView.onFollowFailure(result.getCode(), result.getDescription());
                            }
                            v0.a.a.a(FollowPresenter.this.tag).b(result.getDescription());
                        }
                    }
                }, new o0.a.e0.f_2() {
                            // A thrown error uses an empty code and a fixed message, unlike a
                            // failed result.
                            @Override
                            public final void accept(java.lang.Object obj) {
                                Throwable throwable = (Throwable) obj;
                                NewsView newsView = view;
                                if (newsView != null) {
                                    newsView.onFollowFailure("", "发生错误");
                                }
                                v0.a.a.a(FollowPresenter.this.tag).c(throwable);
                            }
                        }
                , o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(disposable);

    }
}
