/*
 * Handles a failed add-chat request: when a view is still attached it shows a generic error with
 * code "0", and the throwable is logged under the presenter's tag in every case.
 */
package app.circle.addchat;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AddChatErrorConsumer<T> implements Consumer {
    public final AddChatPresenter presenter;

    public AddChatErrorConsumer(AddChatPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        final AddChatView view1 = presenter.view;
        if (view1 != null) {
            view1.showError("0", "error");
        }
        Logger.tag(presenter.TAG).logThrowable(throwable);
    }
}
