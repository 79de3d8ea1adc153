package app.mine.order;

/**
 * A thrown error reaches the view with an empty code and "error", then is logged.
 */
public final class OrderErrorConsumer<T> implements o0.a.e0.f_2 {
    public final OrderPresenter presenter;

    public OrderErrorConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // notify user of error
        OrderView view = presenter.view;
        if (view != null) view.showOrdersError("", "error");
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
