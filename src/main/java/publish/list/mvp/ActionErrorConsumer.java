package publish.list.mvp;

/**
 * Thrown failures have no server code, so the view gets the fixed code "0" and message "error".
 */
public final class ActionErrorConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public ActionErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView actionError = this.presenter.view;
        if (actionError != null) {
            actionError.showActionError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
