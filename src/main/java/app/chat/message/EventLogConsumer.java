package app.chat.message;

/**
 * Stateless shared instance. Prefixes each event with "<observeEvent>: " under the
 * "GroupRoomService" tag.
 */
public final class EventLogConsumer<T> implements o0.a.e0.f_2<y.b.a.s> {
  public static final EventLogConsumer INSTANCE;

  static {
    EventLogConsumer instance = new EventLogConsumer();
    INSTANCE = instance;
  }

  @Override
  public void accept(y.b.a.s event) {
    v0.a.a.a("GroupRoomService").a("<observeEvent>: "+event);
  }
}
