/*
 * Maps UserSessionState to a Scarlet LifecycleState by ordinal: LOGGED_IN and COME_BACK give
 * Started, while LOGGED_OUT and SHUT_DOWN give Stopped.
 */
package app.chatroom;

import com.tinder.scarlet.LifecycleState;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class StateMapper<T, R> implements Function<T, R> {
    public static final StateMapper INSTANCE = new StateMapper<>();

    @Override
    public Object apply(Object o) {
        // The ordinals follow the enum's declaration order, so reordering UserSessionState changes
        // the mapping; for example, COME_BACK is ordinal 2 and yields Started.
        int i = ((UserSessionState) o).ordinal();
        if (i != 0) {
            if (i == 1) {
                return LifecycleState.Stopped.INSTANCE;
            }
            if (i == 2) {
                return LifecycleState.Started.INSTANCE;
            }
            if (i == 3) {
                return LifecycleState.Stopped.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
        return LifecycleState.Started.INSTANCE;
    }
}
