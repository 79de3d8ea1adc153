package app.chat.service;

import o0.a.e0.n;

/**
 * A ChatState constant added without a case here makes apply throw d0.i.
 */
public final class ChatStateMapper<T, R> implements n {
    public static final ChatStateMapper INSTANCE = new ChatStateMapper<>();

    @Override
    public Object apply(Object o) {
        switch ((ChatState) o) {
            case CHAT_CONNECTED:
                return y.b.a.f_2.b.a;
            case CHAT_SHUT_DOWN:
                return y.b.a.f_2.c.a;
            default:
                throw new d0.i();
        }
    }
}
