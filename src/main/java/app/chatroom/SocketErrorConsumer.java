package app.chatroom;

/**
 * Logs a socket error under the presenter's tag. The view is never told.
 */
public final class SocketErrorConsumer<T> implements o0.a.e0.f_2 {
    public final ChatRoomPresenter presenter;

    public SocketErrorConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        Throwable error = (Throwable) o;
        v0.a.a.a(this.presenter.TAG).c(error);
    }
}
