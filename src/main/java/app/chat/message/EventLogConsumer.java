/*
 * Logs each Scarlet state transition under the GroupRoomService tag at debug level; it holds no
 * state, so one static INSTANCE can be shared.
 */
package app.chat.message;

import com.tinder.scarlet.StateTransition;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class EventLogConsumer<T> implements Consumer<StateTransition> {
  public static final EventLogConsumer INSTANCE;

  static {
    EventLogConsumer instance = new EventLogConsumer();
    INSTANCE = instance;
  }

  @Override
  public void accept(StateTransition event) {
    Logger.tag("GroupRoomService").debug("<observeEvent>: "+event);
  }
}
