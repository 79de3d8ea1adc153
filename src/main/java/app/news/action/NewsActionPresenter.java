package app.news.action;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.QueryState;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads a news item and sends an action for it. Callbacks skip the view once detach has set it to
 * null.
 */
public final class NewsActionPresenter implements ActionPresenterContract {
    public NewsActionView view;
    public final UserRepository repository;
    public final String tag;
    public final o0.a.c0.b disposables;

    @Inject
    public NewsActionPresenter(UserRepository repository) {
        this.repository = repository;
        tag = "NewsActionPresenter";
        disposables = new o0.a.c0.b();
    }

    /**
     * Stores the view and subscribes to QueryState events; the subscription is held in
     * disposables.
     */
    public void attach(BaseView baseView) {
        NewsActionView actionView = view = (NewsActionView) baseView;
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(QueryState.class))
                .p(new ActionSessionConsumer<>(this, actionView), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }

    /**
     * view is cleared first, so a callback that still runs skips the view.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    /**
     * Stores nothing. A failed result passes its code to showFailure, and a thrown error passes an
     * empty code with "error".
     */
    public void loadNewsDetail(String newsId) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getNewsDetail(newsId)).p(new f_2() {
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
                    v0.a.a.a(NewsActionPresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsActionView view = NewsActionPresenter.this.view;
                if (view != null) {
                    // Thrown errors use an empty code; the throwable is only logged.
                    view.showFailure("", "error");
                }
                v0.a.a.a(NewsActionPresenter.this.tag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }

    /**
     * action is passed back to showActionSuccess so the view knows which action succeeded.
     */
    public void submitNewsAction(String newsId, int action) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.newsAction(newsId, action)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showActionSuccess(result.getDescription(), action);
                    }
                } else {
                    // Logging first records the failure even if the view callback throws.
                    v0.a.a.a(NewsActionPresenter.this.tag).b(result.getDescription());
                    NewsActionView view = NewsActionPresenter.this.view;
                    if (view != null) {
                        view.showActionFailure(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsActionView view = NewsActionPresenter.this.view;
                if (view != null) {
                    // Same empty code and "error" text for every thrown error.
                    view.showActionFailure("", "error");
                }
                v0.a.a.a(NewsActionPresenter.this.tag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }
}
