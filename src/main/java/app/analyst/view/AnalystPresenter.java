package app.analyst.view;

import d0.a0.c.y_2;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Analyst;
import net.galsavo.gaming.data.entities.Result;

import o0.a.f0.e.b.m;

/**
 * Holds at most one view. Every callback checks it for null because responses can arrive after
 * detach.
 */
public final class AnalystPresenter implements AnalystContract {

    public AnalystView view;
    public final String logTag;

    public final o0.a.c0.b disposables;
    public final UserRepository repository;


    @Inject
    public AnalystPresenter(UserRepository repository) {
        this.repository = repository;
        logTag = y_2.a(AnalystPresenter.class).e();
        this.disposables = new o0.a.c0.b();
    }

    public void attach(BaseView view) {
        // The cast requires the attached view to implement AnalystView; any other BaseView throws
        // ClassCastException here.
        this.view = (AnalystView) view;
        o0.a.c0.c review = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(UserHolder.class)).p(new LoadConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        final o0.a.c0.b composite = this.disposables;
        composite.b(review);
    }

    public void detach() {
        // The view is cleared first, so callbacks that still fire find null and skip the UI.
        this.view = null;
        this.disposables.d();
    }

    /**
     * A non-OK Result and a thrown error both reach onAnalystError with the same page. Only the
     * thrown case passes an empty code.
     */
    public final void loadAnalyst(String userId, final int page) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remote.api.getAnalyst(userId, page)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    AnalystView view = AnalystPresenter.this.view;
                    if (view != null) {
                        view.onAnalystLoaded((Analyst) result.getData(), page);
                        return;
                    }
                    return;
                }
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    view.onAnalystError(result.getCode(), new Throwable(result.getDescription()), page);
                }
                // The server description is logged even when no view is attached.
                v0.a.a.a(AnalystPresenter.this.logTag).b(result.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    view.onAnalystError("", th, page);
                }
                v0.a.a.a(AnalystPresenter.this.logTag).c(th);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        final o0.a.c0.b composite = this.disposables;
        composite.b(disposable);
    }

    /**
     * On success the view gets analystId back, so it can tell which analyst was followed.
     */
    public final void follow(String userId, final String analystId) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remote.api.follow(userId, analystId)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    AnalystView view = AnalystPresenter.this.view;
                    if (view != null) {
                        view.onFollowSucceeded(result.getDescription(), analystId);
                        return;
                    }
                    return;
                }
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    view.onFollowFailed(result.getCode(), result.getDescription());
                }
                v0.a.a.a(AnalystPresenter.this.logTag).b(result.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable th = (Throwable) o;
                AnalystView view = AnalystPresenter.this.view;
                if (view != null) {
                    // The exception itself is only logged; the view gets an empty code and a fixed
                    // message instead.
                    view.onFollowFailed("", "发生错误");
                }
                v0.a.a.a(AnalystPresenter.this.logTag).c(th);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        final o0.a.c0.b composite = this.disposables;
        composite.b(disposable);
    }
}
