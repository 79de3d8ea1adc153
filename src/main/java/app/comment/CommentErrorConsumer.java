package app.comment;

public final class CommentErrorConsumer<T> implements o0.a.e0.f_2 {
    public final CommentPresenter presenter;

    public CommentErrorConsumer(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void accept(Object o) {
        // Like PresenterErrorConsumer, but it reports through showReportError. The error is logged
        // even when no view is attached.
        Throwable error = (Throwable) o;
        CommentView view = this.presenter.view;
        if (view != null) {
            view.showReportError("0", "error");
        }
        v0.a.a.a(this.presenter.logTag).c(error);
    }
}
