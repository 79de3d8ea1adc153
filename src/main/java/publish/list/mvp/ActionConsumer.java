package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;

/**
 * On success the view gets the Result description as its message; the data is never read.
 */
public final class ActionConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public ActionConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {

        Result result = (Result) obj;

        if (result.OK() == true) {

            PublishListView successView = this.presenter.view;
            if (successView != null) {
                successView.showActionSuccess(result.getDescription());
            }

        } else {

            PublishListView errorView = this.presenter.view;
            if (errorView != null) {
                // Non-OK results keep the server code, unlike thrown failures, which report "0".
                errorView.showActionError(result.getCode(), result.getDescription());
            }

            v0.a.a.a(this.presenter.tag).b(result.getDescription());
        }
    }
}
