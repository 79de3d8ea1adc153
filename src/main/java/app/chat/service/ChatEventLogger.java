/*
 * Logs each Scarlet StateTransition at debug level under the ChatRoomService tag. The stateless
 * shared INSTANCE can be passed to any number of subscriptions.
 */
package app.chat.service;

import com.tinder.scarlet.StateTransition;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ChatEventLogger<T> implements Consumer {
    public static final ChatEventLogger INSTANCE = new ChatEventLogger<>();

    @Override
    public void accept(Object o) {
        StateTransition event = (StateTransition) o;
        Logger.tag("ChatRoomService").debug("<observeEvent>: " + event);
    }
}
