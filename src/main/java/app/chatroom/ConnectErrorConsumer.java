/*
 * Error handler that only logs the received Throwable under the presenter's tag, without touching
 * the view or the connection.
 */
package app.chatroom;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ConnectErrorConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public ConnectErrorConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        Logger.tag(this.presenter.TAG).logThrowable(error);
    }
}
