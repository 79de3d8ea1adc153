package app.mine.order;

import d0.a0.c.y_2;

import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.Result;

public final class OrderPresenter implements OrderPresenterContract {

    public final UserRepository repository;
    public final o0.a.c0.b disposables;
    public OrderView view;

    public final String tag;

    @Inject public OrderPresenter(UserRepository repository) {
        this.repository = repository;
        tag = y_2.a(OrderPresenter.class).e();
        disposables = new o0.a.c0.b();
    }

    /**
     * The view is cleared before disposing, so a late callback sees null and draws nothing.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    /**
     * A failed Result and a thrown error both go to showMyOrdersError. The thrown error gets an
     * empty code and description.
     */
    public void loadMyOrders(String mid) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getMyOrder(mid))
            .p(new o0.a.e0.f_2() {
                @Override public void accept(Object o) {
                    Result result = (Result) o;
                    if (result.OK()) {
                        OrderView view = OrderPresenter.this.view;
                        if (view != null) view.showOrders((List<MyOrder>) result.getData());
                    } else {
                        OrderView view = OrderPresenter.this.view;
                        if (view != null) view.showMyOrdersError(result.getCode(), result.getDescription());
                        v0.a.a.a(OrderPresenter.this.tag).b(result.getCode() + " -- " + result.getDescription());
                    }
                }
            }, new o0.a.e0.f_2() {
                @Override public void accept(final Object o) {
                    Throwable throwable = (Throwable) o;
                    OrderView view = OrderPresenter.this.view;
                    if (view != null) view.showMyOrdersError("", "");
                    v0.a.a.a(OrderPresenter.this.tag).c(throwable);
                }
            }, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);

        // Tracked so that detach disposes it along with the rest.
        disposables.b(disposable);
    }
}
