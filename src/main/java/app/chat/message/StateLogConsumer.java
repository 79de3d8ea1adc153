package app.chat.message;

/**
 * Stateless shared instance. Prefixes each state with "<observeState>: " under the
 * "GroupRoomService" tag.
 */
public final class StateLogConsumer<T> implements o0.a.e0.f_2<y.b.a.f_2> {
  public static final StateLogConsumer INSTANCE;

  static {
    StateLogConsumer instance = new StateLogConsumer();
    INSTANCE = instance;
  }

  @Override
  public void accept(y.b.a.f_2 state) {
    v0.a.a.a("GroupRoomService")
        .a("<observeState>: " + state);
  }
}
