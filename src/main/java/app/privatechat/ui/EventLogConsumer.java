/*
 * Logs every Scarlet state transition at debug level under the PrivateChatService tag; it holds no
 * state, so one shared instance serves all subscriptions.
 */
package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import com.tinder.scarlet.StateTransition;
import logging.Logger;

/**
 * 记录事件日志
 */
public final class EventLogConsumer<T> implements Consumer<StateTransition> {
    public static final EventLogConsumer INSTANCE = new EventLogConsumer();

    @Override
    public void accept(StateTransition event) {
        Logger.tag("PrivateChatService").debug("<observeEvent>: " + event);
    }
}
