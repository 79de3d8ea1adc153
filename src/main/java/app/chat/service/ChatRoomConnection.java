package app.chat.service;

/**
 * Exposes the holder's chat state, mapped by ChatStateMapper, through stateRelay.
 */
public final class ChatRoomConnection implements y.b.a.e {
    public final y.b.a.v.c stateRelay;

    public ChatRoomConnection(ChatStateHolder holder) {
        stateRelay = new y.b.a.v.c(0L, 1);
        // From construction onward, every state the holder emits reaches stateRelay.
        holder.stateSubject.l(ChatStateMapper.INSTANCE).b(stateRelay);
    }

    @Override
    public y.b.a.e a(y.b.a.e... lifecycles) {
        return stateRelay.b_4.a(lifecycles);
    }

    @Override
    public void b(t0.c.b<? super y.b.a.f_2> subscriber) {
        stateRelay.b_4.a_4.b(subscriber);
    }
}
