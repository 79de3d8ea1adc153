package app.comment.ui.detail;

import net.galsavo.gaming.data.entities.Result;

/**
 * Result callback for a reply on the detail screen. Success shows the description. Failure shows
 * the code and description and logs the description.
 */
public final class ReplyResultConsumer<T> implements o0.a.e0.f_2 {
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
        v0.a.a.a(this.presenter.tag).b(result.getDescription());
    }
}
