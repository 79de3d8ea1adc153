/*
 * Handles a Throwable from the likes stream. Any attached view shows a generic likes error with
 * code "0" and message "error", and the throwable is always logged under the presenter's tag.
 */
package publish.list.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class LikesErrorConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public LikesErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView likesError = this.presenter.view;
        if (likesError != null) {
            likesError.showLikesError("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
