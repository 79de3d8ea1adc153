/*
 * Handles a failed like request for the circle presenter. It shows a generic error with code "0"
 * on the presenter's current view, if one is attached, and then logs the throwable under the
 * presenter's tag.
 */
package app.circle;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class LikeErrorConsumer<T> implements Consumer<Throwable> {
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

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
