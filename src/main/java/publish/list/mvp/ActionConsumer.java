/*
 * Handles a Result from an action request. On success the description goes to the attached view as
 * a success message. On failure the code and description go to the view as an error, and a warning
 * is logged under the presenter's tag.
 */
package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ActionConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public ActionConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {

        // The stream must emit Result objects; any other type fails this cast.
        Result result = (Result) obj;

        if (result.OK() == true) {

            PublishListView successView = this.presenter.view;
            if (successView != null) {
                successView.showActionSuccess(result.getDescription());
            }

        } else {

            // The view is read at delivery time and is null after detachView, so the UI call is
            // skipped but the warning is still logged.
            PublishListView errorView = this.presenter.view;
            if (errorView != null) {
                errorView.showActionError(result.getCode(), result.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
