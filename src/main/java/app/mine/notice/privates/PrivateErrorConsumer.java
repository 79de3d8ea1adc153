package app.mine.notice.privates;

/**
 * Thrown errors are logged, then reported to the view with an empty code and description "error".
 */
public final class PrivateErrorConsumer<T> implements o0.a.e0.f_2 {
    public final PrivatePresenter presenter;

    public PrivateErrorConsumer(PrivatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        v0.a.a.a(this.presenter.logTag).c(throwable);
        PrivateView view = presenter.view;
        if (view != null) {
            view.showError("", "error");
        }
    }

}
