/*
 * Handles a failed detail request: it tells the presenter's view, if attached, with code "0" and
 * the text "error", then logs the throwable under the presenter's tag.
 */
package expert.detail;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class DetailErrorConsumer<T> implements Consumer {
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

        Logger.tag(this.presenter.tag).logThrowable(error);
    }
}
