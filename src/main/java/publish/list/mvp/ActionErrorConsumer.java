/*
 * Handles a Throwable from the action stream. If a view is still attached it shows an error with
 * code "0" and message "error", and the throwable is logged under the presenter's tag either way.
 */
package publish.list.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ActionErrorConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public ActionErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView actionError = this.presenter.view;
        if (actionError != null) {
            actionError.showActionError("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
