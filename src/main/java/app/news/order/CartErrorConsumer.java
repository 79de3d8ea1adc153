package app.news.order;

import o0.a.e0.f_2;

/**
 * Thrown errors reach the view as code "0" with a fixed message; the throwable is only logged.
 */
public final class CartErrorConsumer<T> implements f_2 {
    public final CartPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        CartView view = presenter.view;
        if (view != null) {
            view.showError("0", "失败");
        }
        v0.a.a.a(presenter.tag).c(error);
    }

    public CartErrorConsumer(CartPresenter presenter) {
        this.presenter = presenter;
    }
}
