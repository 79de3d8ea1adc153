package app.main;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Predicate;

public final class WebSocketEventFilter<T> implements Predicate<WebSocketEvent> {
    public static final WebSocketEventFilter INSTANCE = new WebSocketEventFilter();
    /**
     * Only instances of WebSocketEvent.OnConnectionOpened pass, and every other event is dropped.
     */
    @Override
    public boolean test(WebSocketEvent event) {
        return event instanceof WebSocketEvent.OnConnectionOpened;
    }
}
