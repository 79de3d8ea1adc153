/*
 * RxJava error callback for CommentPresenter: it casts the item to Throwable, shows an operation
 * error with code "0" and text "error" if a view is attached, and logs the throwable under the
 * presenter's logTag even when there is no view.
 */
package app.comment;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class PresenterErrorConsumer<T> implements Consumer {
    public final CommentPresenter presenter;

    public PresenterErrorConsumer(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        CommentView view = this.presenter.view;
        if (view != null) {
            view.showOperationError("0", "error");
        }
        Logger.tag(this.presenter.logTag).logThrowable(error);
    }
}
