package app.news.detail;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Sends a bet Result to the presenter's current view. Success shows the description. Otherwise
 * showFailure gets the code and description, and both are logged.
 */
public final class BetResultConsumer<T> implements f_2 {
    public final NewsDetailPresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            NewsDetailView view = presenter.view;
            if (view != null) {
                view.showSuccess(result.getDescription());
            }
        } else {
            NewsDetailView view = presenter.view;
            if (view != null) {
                view.showFailure(result.getCode(), result.getDescription());
            }
            v0.a.a.a(presenter.tag).b(result.getCode(), result.getDescription());
        }
    }

    public BetResultConsumer(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
