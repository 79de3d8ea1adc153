package app.news.order;

import app.data.source.RemoteSource;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads user info for the cart screen. Callbacks skip the view after detach sets it to null.
 */
public final class CartPresenter implements CartPresenterContract {
    public CartView view;
    public final UserRepository repository;
    public final String tag;
    public final o0.a.c0.b disposables;

    @Inject
    public CartPresenter(UserRepository repository) {
        this.repository = repository;
        tag = y_2.a(CartPresenter.class).e();
        disposables = new o0.a.c0.b();
    }

    /**
     * view is cleared before disposables.d(), so late callbacks skip the view.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    public void loadUserInfo() {
        // Only a successful result reaches the view. A failed result or a thrown error is just
        // logged, so the view is never told.
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.DefaultImpls.getUserInfo(repository.remote, null, null, 3)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CartView view = CartPresenter.this.view;
                    if (view != null) {
                        view.showUser((User) result.getData());
                    }
                } else {
                    v0.a.a.a(CartPresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                v0.a.a.a(CartPresenter.this.tag).c(error);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }
}
