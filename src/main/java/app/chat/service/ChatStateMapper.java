/*
 * Maps CHAT_CONNECTED to LifecycleState.Started and CHAT_SHUT_DOWN to LifecycleState.Stopped, both
 * shared singletons. ChatRoomConnection uses it to drive its LifecycleRegistry from
 * ChatStateHolder. A null input throws at the switch.
 */
package app.chat.service;

import com.tinder.scarlet.LifecycleState;

import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

/**
 * A ChatState constant added without a case here makes apply throw NoWhenBranchMatchedException.
 */
public final class ChatStateMapper<T, R> implements Function {
    public static final ChatStateMapper INSTANCE = new ChatStateMapper<>();

    @Override
    public Object apply(Object o) {
        switch ((ChatState) o) {
            case CHAT_CONNECTED:
                return LifecycleState.Started.INSTANCE;
            case CHAT_SHUT_DOWN:
                return LifecycleState.Stopped.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
