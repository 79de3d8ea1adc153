package app.setting;

/**
 * Logs a failure under the presenter's tag; the view is not told.
 */
public final class ErrorConsumer<T> implements o0.a.e0.f_2{

    public final SettingsPresenter presenter;

    @Override
    public final void accept(Object value) {
        Throwable it = (Throwable) value;
        v0.a.a.a(presenter.TAG).c(it);
    }

    public ErrorConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
