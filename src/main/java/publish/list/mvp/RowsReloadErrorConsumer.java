package publish.list.mvp;

/**
 * Thrown reload failures reach the view as code "0" and message "error" for this type.
 */
public final class RowsReloadErrorConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsReloadErrorConsumer(PublishListPresenter presenter, int i) {
        this.presenter = presenter;
        this.type = i;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView error = this.presenter.view;
        if (error != null) {
            error.showRowsError("0", "error", this.type);
        }

        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
