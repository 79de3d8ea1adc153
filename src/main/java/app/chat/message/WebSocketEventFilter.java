package app.chat.message;

/**
 * Stateless shared instance. Returns true only for instances of the nested type `e`.
 */
public final class WebSocketEventFilter<T> implements o0.a.e0.o<y.b.a.a0.b> {
  public static final WebSocketEventFilter INSTANCE;

  static {
    WebSocketEventFilter instance = new WebSocketEventFilter();
    INSTANCE = instance;
  }

  @Override
  public boolean test(y.b.a.a0.b it) {
    return it instanceof y.b.a.a0.b.e;
  }
}
