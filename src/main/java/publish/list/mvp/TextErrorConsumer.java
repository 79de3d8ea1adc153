package publish.list.mvp;

/**
 * Thrown failures reach the view as code "0" and message "error"; the throwable is handed on under
 * the tag.
 */
public final class TextErrorConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public TextErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView textError = this.presenter.view;

        if (textError != null) {

            textError.showTextError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(throwable);
    }
}
