/*
 * Handles a Throwable from the text stream. Any attached view shows a text error with code "0" and
 * message "error", and the throwable is logged under the presenter's tag in every case.
 */
package publish.list.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class TextErrorConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public TextErrorConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView textError = this.presenter.view;

        if (textError != null) {

            textError.showTextError("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
