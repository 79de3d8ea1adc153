/*
 * Stateless RxJava predicate that keeps only WebSocket events reporting an opened connection and
 * drops every other event type.
 */
package app.privatechat.ui;

import io.reactivex.functions.Predicate;

import com.tinder.scarlet.websocket.WebSocketEvent;

/**
 * 过滤 WebSocket 事件，仅保留 WebSocketEvent.OnConnectionOpened 类型
 */
public final class ChatEventFilter<T> implements Predicate<WebSocketEvent> {
    /**
     * No state is held, so one shared instance serves every stream that filters on it.
     */
    public static final ChatEventFilter INSTANCE = new ChatEventFilter();

    @Override
    public boolean test(WebSocketEvent event) {
        return event instanceof WebSocketEvent.OnConnectionOpened;
    }
}
