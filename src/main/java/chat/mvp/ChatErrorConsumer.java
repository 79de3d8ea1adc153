/*
 * On a stream error, shows a generic support error with code "0" when a chat view is attached,
 * then logs the throwable under ChatPresenter's tag.
 */
package chat.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ChatErrorConsumer<T> implements Consumer {
    public final ChatPresenter presenter;

    public ChatErrorConsumer(ChatPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        final ChatView view = presenter.view;
        if (view != null) {
            view.showSupportError("0", "error");
        }
        Logger.tag(presenter.TAG).logThrowable(throwable);
    }
}
