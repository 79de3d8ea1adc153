package app.chat.service;

import y.b.a.s;

/**
 * Logs each event under the "ChatRoomService" tag and has no other effect.
 */
public final class ChatEventLogger<T> implements o0.a.e0.f_2 {
    public static final ChatEventLogger INSTANCE = new ChatEventLogger<>();

    @Override
    public void accept(Object o) {
        s event = (s) o;
        v0.a.a.a("ChatRoomService").a("<observeEvent>: " + event);
    }
}
