package publish.list.mvp;

/**
 * Handles thrown failures, not error Results. No server code exists, so the view gets the fixed
 * code "0" and message "error".
 */
public final class LikesErrorConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public LikesErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView likesError = this.presenter.view;
        if (likesError != null) {
            likesError.showLikesError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
