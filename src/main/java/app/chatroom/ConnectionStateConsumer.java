package app.chatroom;

/**
 * Turns a connection event into a readable status string and shows it on the view, if one is
 * attached.
 */
public final class ConnectionStateConsumer<T> implements o0.a.e0.f_2 {
    public final ChatRoomPresenter presenter;

    public ConnectionStateConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        y.b.a.s socketEvent = (y.b.a.s) o;
        String status;
        y.b.a.d state = socketEvent.b;
        // In this branch the status names the requested action: Start, Stop or Terminate.
        if (state instanceof y.b.a.d.a) {
            y.b.a.f_2 action = ((y.b.a.d.a) state).a_4;
            if (d0.a0.c.i.a(action, y.b.a.f_2.b.a)) {
                status = "Start";
            } else if (d0.a0.c.i.a(action, y.b.a.f_2.c.a)) {
                status = "Stop";
            } else if (d0.a0.c.i.a(action, y.b.a.f_2.a.a)) {
                status = "Terminate";
            } else {
                // Every branch either sets a status or throws, so an unknown subtype fails at once
                // and no status is shown.
                throw new d0.i();
            }
        } else if (state instanceof y.b.a.d.b) {
            y.b.a.r connectionState = socketEvent.c;
            if (connectionState instanceof y.b.a.r.f_2) {
                status = "WaitingToRetry";
            } else if (connectionState instanceof y.b.a.r.b) {
                status = "Connecting";
            } else if (connectionState instanceof y.b.a.r.a) {
                status = "Connected";
            } else if (connectionState instanceof y.b.a.r.e) {
                status = "Disconnecting";
            } else if (d0.a0.c.i.a(connectionState, y.b.a.r.d.a)) {
                status = "Disconnected";
            } else if (d0.a0.c.i.a(connectionState, y.b.a.r.c.a)) {
                status = "Destroyed";
            } else {
                throw new d0.i();
            }
        } else if (d0.a0.c.i.a(state, y.b.a.d.c.a)) {
            // The alarm-clock emoji is part of the displayed text.
            status = "⏰ Should Connect";
        } else {
            throw new d0.i();
        }
        ChatRoomView view = this.presenter.view;
        if (view != null) {
            view.showStatus(status);
        }
    }
}
