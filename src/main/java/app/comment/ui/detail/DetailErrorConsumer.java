package app.comment.ui.detail;

/**
 * Error callback for a reply request. It reports "0" and "error" through showReplyError and logs
 * the throwable.
 */
public final class DetailErrorConsumer<T> implements o0.a.e0.f_2 {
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
        v0.a.a.a(this.presenter.tag).c(error);
    }
}
