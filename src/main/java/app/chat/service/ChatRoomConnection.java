/*
 * Adapts ChatStateHolder to a Scarlet Lifecycle. The constructor maps each held ChatState through
 * ChatStateMapper to Started or Stopped and feeds it into a LifecycleRegistry, and combineWith and
 * subscribe both delegate to that registry.
 */
package app.chat.service;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import org.reactivestreams.Subscriber;

public final class ChatRoomConnection implements Lifecycle {
    public final LifecycleRegistry stateRelay;

    public ChatRoomConnection(ChatStateHolder holder) {
        stateRelay = new LifecycleRegistry();
        holder.stateSubject.map(ChatStateMapper.INSTANCE).subscribe(stateRelay);
    }

    @Override
    public Lifecycle combineWith(Lifecycle... lifecycles) {
        return stateRelay.combineWith(lifecycles);
    }

    @Override
    public void subscribe(Subscriber<? super LifecycleState> subscriber) {
        stateRelay.subscribe(subscriber);
    }
}
