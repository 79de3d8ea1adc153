package app.mine.order;

/**
 * A thrown error reaches the view with code "0" and a fixed message, then is logged.
 */
public final class CartErrorConsumer<T> implements o0.a.e0.f_2 {
    public final OrderPresenter presenter;

    public CartErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // notify user of error
        OrderView view = presenter.view;
        if (view != null) view.showCartError("0", "失败");
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
