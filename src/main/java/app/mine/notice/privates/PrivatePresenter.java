package app.mine.notice.privates;

import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.f0.e.b.m;

/**
 * Loads private messages and routes the outcome to the view. Subscriptions live in disposables.
 */
public final class PrivatePresenter implements PrivateMvpPresenter {
    public final String logTag = "PrivatePresenter";
    public final UserRepository repository;
    public PrivateView view;
    public final o0.a.c0.b disposables;

    @Inject
    public PrivatePresenter(UserRepository repository) {
        this.repository = repository;
        this.disposables = new o0.a.c0.b();
    }

    /**
     * view is cleared before disposables.d() is called, so callbacks that still run skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    public void loadPrivateMsgs() {
        final PrivatePresenter this_ = this;
        this.disposables.b(d0.a.a.a.v0.l.c1.b.y0(this.repository.remote.api.getPrivateMsg()).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    PrivateView view = this_.view;
                    if (view != null) {
                        // Data is passed on as an unchecked raw List. Null data reaches the view
                        // as null.
                        view.showMessages((List) result.getData());
                    }
                } else {
                    // Here the failure is logged before the view is told, the reverse of
                    // NoticeListPresenter.
                    v0.a.a.a(this_.logTag).b(result.getDescription());
                    PrivateView view = this_.view;
                    if (view != null) {
                        view.showLoadError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                v0.a.a.a(this_.logTag).c(throwable);
                PrivateView view = this_.view;
                if (view != null) {
                    // Thrown errors send the same empty code and "error" pair that
                    // PrivateErrorConsumer sends to showError.
                    view.showLoadError("", "error");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE));
    }
}
