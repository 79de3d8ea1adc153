/*
 * Logs each Scarlet LifecycleState at debug level under the ChatRoomService tag. A single
 * stateless INSTANCE serves all callers.
 */
package app.chat.service;

import com.tinder.scarlet.LifecycleState;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ChatStateLogger<T> implements Consumer {
    public static final ChatStateLogger INSTANCE = new ChatStateLogger<>();

    @Override
    public void accept(Object o) {
        LifecycleState state = (LifecycleState) o;
        Logger.tag("ChatRoomService").debug("<observeState>: " + state);
    }
}
