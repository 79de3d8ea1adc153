package app.chat.service;

/**
 * Logs each state under the "ChatRoomService" tag and has no other effect.
 */
public final class ChatStateLogger<T> implements o0.a.e0.f_2 {
    public static final ChatStateLogger INSTANCE = new ChatStateLogger<>();

    @Override
    public void accept(Object o) {
        y.b.a.f_2 state = (y.b.a.f_2) o;
        v0.a.a.a("ChatRoomService").a("<observeState>: " + state);
    }
}
