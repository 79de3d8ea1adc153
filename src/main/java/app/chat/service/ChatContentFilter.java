/*
 * An RxJava predicate that lets through only connection-opened WebSocket events. The shared
 * INSTANCE holds no state, so one object can serve every stream.
 */
package app.chat.service;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Predicate;

public final class ChatContentFilter<T> implements Predicate {
    public static final ChatContentFilter INSTANCE = new ChatContentFilter<>();

    @Override
    public boolean test(Object event) {
        // Passes only WebSocketEvent.OnConnectionOpened instances; null fails the instanceof test.
        return (WebSocketEvent) event instanceof WebSocketEvent.OnConnectionOpened;
    }
}
