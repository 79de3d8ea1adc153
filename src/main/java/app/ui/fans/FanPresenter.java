package app.ui.fans;

import d0.a0.c.y_2;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

public final class FanPresenter implements FanPresenterContract {
    /**
     * The view is cleared before disposing, so any callback that still arrives sees null and draws
     * nothing.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    public FanListView view;

    public final UserRepository repository;
    public final o0.a.c0.b disposables;

    public final String tag;

    @Inject public FanPresenter(UserRepository repository) {
        this.repository = repository;
        tag = y_2.a(FanPresenter.class).e();
        disposables = new o0.a.c0.b();
    }

    /**
     * Fetches user info. Success shows the user. A failed Result goes to showError and its
     * description is logged. A thrown error is only logged.
     */
    public void loadUserInfo() {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(repository.remoteSource, null, null, 3))
                .p(new o0.a.e0.f_2() {
                    @Override public void accept(Object o) {
                        Result result = (Result) o;
                        if (result.OK()) {
                            FanListView view = FanPresenter.this.view;
                            if (view != null) view.showUser((User) result.getData());

                        } else {
                            FanListView view = FanPresenter.this.view;
                            if (view != null)
                                view.showError(result.getCode(), result.getDescription());

                            v0.a.a.a(FanPresenter.this.tag).b(result.getDescription());
                        }
                    }
                }, new o0.a.e0.f_2() {
                    @Override public void accept(Object o) {
                        Throwable throwable = (Throwable) o;
                        v0.a.a.a(FanPresenter.this.tag).c(throwable);
                    }
                }, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);

        // Tracked so that detach disposes this subscription with the others.
        disposables.b(disposable);
    }
}
