package cash.detail;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads cash detail pages and forwards each result to the current view, if one is set.
 */
public final class CashPresenter implements CashPresenterBase {
    public final String tag;
    public CashView view;
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;

    /**
     * Clearing view first makes any callback that runs later skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * position is never sent to the server; it is only passed back to the view so the caller can
     * match the reply.
     */
    public void loadCashDetails(int page, String token, final int position) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.getCashDetail(page, token)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CashView view = CashPresenter.this.view;
                    if (view != null) {
                        view.showCashDetails((List)result.getData(), position);
                    }
                } else {
                    CashView view = CashPresenter.this.view;
                    if (view != null) {
                        view.showCashError(result.getCode(), result.getDescription(), position);
                    }

                    v0.a.a.a(CashPresenter.this.tag).b(result.getDescription());
                }

            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                // Transport failures reach the view with an empty code and the literal "error",
                // never a server description.
                Throwable e = (Throwable) o;
                CashView view = CashPresenter.this.view;
                if (view != null) {
                    view.showCashError("", "error", position);
                }

                v0.a.a.a(CashPresenter.this.tag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }

    @Inject
    public CashPresenter(UserRepository repository) {
        this.repository = repository;
        this.tag = "CashItemPresenter";
    }
}
