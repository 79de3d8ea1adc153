/*
 * Logs each Scarlet lifecycle state under the GroupRoomService tag at debug level; it has no
 * fields, so the single static INSTANCE can serve any subscription.
 */
package app.chat.message;

import com.tinder.scarlet.LifecycleState;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class StateLogConsumer<T> implements Consumer<LifecycleState> {
  public static final StateLogConsumer INSTANCE;

  static {
    StateLogConsumer instance = new StateLogConsumer();
    INSTANCE = instance;
  }

  @Override
  public void accept(LifecycleState state) {
    Logger.tag("GroupRoomService")
        .debug("<observeState>: " + state);
  }
}
