package app.main;

import y.b.a.a0.b;

public final class WebSocketEventFilter<T> implements o0.a.e0.o<b> {
    public static final WebSocketEventFilter INSTANCE = new WebSocketEventFilter();
    /**
     * Only instances of b.e pass, and every other event is dropped.
     */
    @Override
    public boolean test(b event) {
        return event instanceof b.e;
    }
}
