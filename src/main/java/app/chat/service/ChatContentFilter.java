package app.chat.service;

import o0.a.e0.o;

public final class ChatContentFilter<T> implements o {
    public static final ChatContentFilter INSTANCE = new ChatContentFilter<>();

    @Override
    public boolean test(Object event) {
        // Passes only y.b.a.a0.b.e instances; null fails the instanceof test.
        return (y.b.a.a0.b) event instanceof y.b.a.a0.b.e;
    }
}
