package app.ui.fans;

/**
 * Logs a thrown error under the presenter's tag. The view is never told.
 */
public final class ThrowableLogConsumer<T> implements o0.a.e0.f_2 {
    public final FanPresenter presenter;

    public ThrowableLogConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        v0.a.a.a(presenter.tag).c(throwable);
    }
}
