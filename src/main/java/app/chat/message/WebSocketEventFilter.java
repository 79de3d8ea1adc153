/*
 * Filters a websocket event stream by type alone, so the event's contents play no part. A null
 * event fails the instanceof test and is dropped, and the one stateless INSTANCE is built in the
 * static initializer.
 */
package app.chat.message;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Predicate;

/**
 * Stateless shared instance. Returns true only for WebSocketEvent.OnConnectionOpened instances.
 */
public final class WebSocketEventFilter<T> implements Predicate<WebSocketEvent> {
  public static final WebSocketEventFilter INSTANCE;

  static {
    WebSocketEventFilter instance = new WebSocketEventFilter();
    INSTANCE = instance;
  }

  @Override
  public boolean test(WebSocketEvent it) {
    return it instanceof WebSocketEvent.OnConnectionOpened;
  }
}
