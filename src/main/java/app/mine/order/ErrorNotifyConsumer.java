package app.mine.order;

/**
 * Logs first, then tells the view with an empty code and "error". With no view, only the log
 * happens.
 */
public final class ErrorNotifyConsumer<T> implements o0.a.e0.f_2 {
    public final OrderPresenter presenter;

    public ErrorNotifyConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        v0.a.a.a(presenter.tag).c(throwable);
        OrderView view = presenter.view;
        if (view != null) view.showError("", "error");
    }
}
