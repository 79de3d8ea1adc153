/*
 * Logs each Scarlet lifecycle state at debug level under the PrivateChatService tag, using one
 * shared stateless instance.
 */
package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import com.tinder.scarlet.LifecycleState;
import logging.Logger;

/**
 * 记录状态日志
 */
public final class StateLogConsumer<T> implements Consumer<LifecycleState> {
    public static final StateLogConsumer INSTANCE = new StateLogConsumer();

    @Override
    public void accept(LifecycleState state) {
        Logger.tag("PrivateChatService").debug("<observeState>: " + state);
    }
}
