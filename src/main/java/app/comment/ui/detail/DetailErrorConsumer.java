/*
 * RxJava error callback for CommentDetailPresenter: it casts the item to Throwable, calls
 * showReplyError with code "0" and text "error" if a view is attached, and always logs the
 * throwable under the presenter's tag.
 */
package app.comment.ui.detail;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class DetailErrorConsumer<T> implements Consumer {
    public final CommentDetailPresenter presenter;

    public DetailErrorConsumer(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        CommentDetailView view = this.presenter.view;
        if (view != null) {
            view.showReplyError("0", "error");
        }
        Logger.tag(this.presenter.tag).logThrowable(error);
    }
}
