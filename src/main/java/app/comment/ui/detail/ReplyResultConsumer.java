/*
 * Success callback for a CommentDetailPresenter request that returns a Result. OK passes the
 * description to showReplySuccess and logs nothing. Any other result passes the code and
 * description to showReplyError and logs a warning under the presenter's tag. The view is read
 * from the presenter at call time, so after detach the UI call is skipped but the warning is still
 * logged.
 */
package app.comment.ui.detail;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ReplyResultConsumer<T> implements Consumer {
    public final CommentDetailPresenter presenter;

    public ReplyResultConsumer(CommentDetailPresenter commentDetailPresenter) {
        this.presenter = commentDetailPresenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            CommentDetailView view = this.presenter.view;
            if (view != null) {
                view.showReplySuccess(result.getDescription());
                return;
            }
            return;
        }
        CommentDetailView view2 = this.presenter.view;
        if (view2 != null) {
            view2.showReplyError(result.getCode(), result.getDescription());
        }
        Logger.tag(this.presenter.tag).warn(result.getDescription());
    }
}
