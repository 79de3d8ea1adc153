package app.circle;

/**
 * Thrown errors reach the view with the fixed code "0" and text "error", and the throwable itself
 * is only logged.
 */
public final class LikeErrorConsumer<T> implements o0.a.e0.f_2<Throwable> {
    public final CirclePresenter presenter;

    public LikeErrorConsumer(CirclePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        CircleView view = this.presenter.view;
        if (view != null) {
            view.showError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
