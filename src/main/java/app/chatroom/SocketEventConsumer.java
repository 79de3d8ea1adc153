package app.chatroom;

/**
 * Shows a status line for each socket event. Only the opened event also calls onSocketOpened, and
 * it does so before the status is shown.
 */
public final class SocketEventConsumer<T> implements o0.a.e0.f_2 {
    public final ChatRoomPresenter presenter;

    public SocketEventConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        y.b.a.a0.b event = (y.b.a.a0.b) o;
        String status;
        if (event instanceof y.b.a.a0.b.e) {
            ChatRoomView view = this.presenter.view;
            if (view != null) {
                view.onSocketOpened();
            }
            status = "On WebSocket Connection Opened";
        } else if (event instanceof y.b.a.a0.b.f_2) {
            status = "On WebSocket NewMessageUpdate Received";
        } else if (event instanceof y.b.a.a0.b.c) {
            status = "On WebSocket Connection Closing";
        } else if (event instanceof y.b.a.a0.b.b_2) {
            status = "On WebSocket Connection Closed";
        } else if (event instanceof y.b.a.a0.b.d) {
            status = "On WebSocket Connection Failed";
        } else {
            // Unknown event subtypes throw instead of showing a status.
            throw new d0.i();
        }
        ChatRoomView view = this.presenter.view;
        if (view != null) {
            view.showStatus(status);
        }
    }
}
