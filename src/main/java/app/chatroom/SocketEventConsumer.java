/*
 * Turns raw WebSocket events into status strings for the presenter's view. An opened connection
 * also calls onSocketOpened before the status is shown, so the view learns of the open socket
 * first. Any event type outside the five listed makes accept throw NoWhenBranchMatchedException.
 */
package app.chatroom;

import com.tinder.scarlet.websocket.WebSocketEvent;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;

public final class SocketEventConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public SocketEventConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        WebSocketEvent event = (WebSocketEvent) o;
        String status;
        if (event instanceof WebSocketEvent.OnConnectionOpened) {
            ChatRoomView view = this.presenter.view;
            if (view != null) {
                view.onSocketOpened();
            }
            status = "On WebSocket Connection Opened";
        } else if (event instanceof WebSocketEvent.OnMessageReceived) {
            status = "On WebSocket NewMessageUpdate Received";
        } else if (event instanceof WebSocketEvent.OnConnectionClosing) {
            status = "On WebSocket Connection Closing";
        } else if (event instanceof WebSocketEvent.OnConnectionClosed) {
            status = "On WebSocket Connection Closed";
        } else if (event instanceof WebSocketEvent.OnConnectionFailed) {
            status = "On WebSocket Connection Failed";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The view is read again at this point, so the status goes to whichever view is attached
        // now.
        ChatRoomView view = this.presenter.view;
        if (view != null) {
            view.showStatus(status);
        }
    }
}
