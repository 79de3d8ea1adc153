package recharge;

import o0.a.e0.f_2;

/**
 * Transport failures are logged, then reported with an empty code and "error".
 */
public final class OrderErrorCallback<T> implements f_2 {
    public final RechargePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        v0.a.a.a(this.presenter.tag).c(e);
        RechargeView view = this.presenter.view;
        if (view != null) {
            view.showOrderError("", "error");
        }

    }

    public OrderErrorCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }
}
