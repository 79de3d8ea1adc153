package app.chatroom;

public final class StateMapper<T, R> implements o0.a.e0.n<T, R> {
    public static final StateMapper INSTANCE = new StateMapper<>();

    @Override
    public Object apply(Object o) {
        // Maps by ordinal. LOGGED_IN and COME_BACK give one action, and LOGGED_OUT and SHUT_DOWN
        // give the other. Reordering the enum changes this mapping.
        int i = ((UserSessionState) o).ordinal();
        if (i != 0) {
            if (i == 1) {
                return y.b.a.f_2.c.a;
            }
            if (i == 2) {
                return y.b.a.f_2.b.a;
            }
            if (i == 3) {
                return y.b.a.f_2.c.a;
            }
            throw new d0.i();
        }
        return y.b.a.f_2.b.a;
    }
}
