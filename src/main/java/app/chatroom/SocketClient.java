/*
 * Supplies Scarlet's Lifecycle from the session state. The constructor maps each UserSessionState
 * through StateMapper into a LifecycleState and feeds it into a LifecycleRegistry; subscribe and
 * combineWith both delegate to that registry. The registry first receives the store's current
 * state, which is Started for the default LOGGED_IN.
 */
package app.chatroom;

import javax.inject.Inject;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;
import org.reactivestreams.Subscriber;

public final class SocketClient implements Lifecycle {
    public final LifecycleRegistry relay;

    @Inject
    public SocketClient(SessionStore sessionStore) {
        relay = new LifecycleRegistry();
        sessionStore.sessionState.map(StateMapper.INSTANCE).subscribe(relay);
    }

    @Override
    public Lifecycle combineWith(Lifecycle... lifecycles) {
        return relay.combineWith(lifecycles);
    }

    @Override
    public void subscribe(Subscriber<? super LifecycleState> subscriber) {
        relay.subscribe(subscriber);
    }
}
