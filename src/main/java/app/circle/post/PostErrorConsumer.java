/*
 * Handles a failed post request: an attached view gets the generic error code "0" with message
 * "error", and the throwable is logged under the presenter's tag even when no view is attached.
 */
package app.circle.post;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class PostErrorConsumer<T> implements Consumer {

    public final CirclePostPresenter presenter;

    public PostErrorConsumer(CirclePostPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        PostView mView = presenter.view;
        if (mView != null) {
            mView.showError("0", "error");
        }
        Logger.tag(presenter.logTag).logThrowable(throwable);
    }
}
