package expert.detail;

import o0.a.e0.f_2;

/**
 * Handles a failed request: the view gets the fixed code "0" and the throwable is logged under the
 * presenter tag.
 */
public final class DetailErrorConsumer<T> implements f_2 {
    public final DetailPresenter presenter;

    public DetailErrorConsumer(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object item) {
        Throwable error = (Throwable) item;
        DetailView view = this.presenter.view;
        if (view != null) {
            view.showError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(error);
    }
}
