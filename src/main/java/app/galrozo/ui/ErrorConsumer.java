package app.galrozo.ui;

/**
 * Handles stream errors by logging them and reporting the code "error".
 */
public final class ErrorConsumer<T> implements o0.a.e0.f_2 {
    public final GalroZoPresenter presenter;

    public ErrorConsumer(GalroZoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable th = (Throwable) o;
        v0.a.a.a(this.presenter.tag).c(th);
        ChatPresenterView view = this.presenter.view;
        // No view is notified once the presenter is detached.
        if (view != null) {
            view.onError("error");
        }
    }
}
