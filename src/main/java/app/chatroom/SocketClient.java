package app.chatroom;

import javax.inject.Inject;

public final class SocketClient implements y.b.a.e {
    public final y.b.a.v.c relay;

    @Inject
    public SocketClient(SessionStore sessionStore) {
        relay = new y.b.a.v.c(0L, 1);
        // Every session-state change is mapped through StateMapper and fed into relay, which backs
        // both overrides.
        sessionStore.sessionState.l(StateMapper.INSTANCE).b(relay);
    }

    @Override
    public y.b.a.e a(y.b.a.e... lifecycles) {
        return relay.b_4.a(lifecycles);
    }

    @Override
    public void b(t0.c.b<? super y.b.a.f_2> subscriber) {
        relay.b_4.a_4.b(subscriber);
    }
}
