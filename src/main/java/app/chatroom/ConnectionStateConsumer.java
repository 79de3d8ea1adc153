/*
 * Turns each Scarlet StateTransition into a short status string and shows it on the presenter's
 * view if one is attached. A lifecycle change event is labeled by the lifecycle state it carries,
 * a protocol event by the state the transition moves to, and the should-connect event by a fixed
 * label. Any event or state outside the listed cases makes accept throw
 * NoWhenBranchMatchedException.
 */
package app.chatroom;

import com.tinder.scarlet.Event;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.State;
import com.tinder.scarlet.StateTransition;
import io.reactivex.functions.Consumer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public ConnectionStateConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        StateTransition socketEvent = (StateTransition) o;
        String status;
        Event state = socketEvent.getEvent();
        // The status depends on the new LifecycleState; for example, a Stopped state yields
        // "Stop".
        if (state instanceof Event.OnLifecycleStateChange) {
            LifecycleState action = ((Event.OnLifecycleStateChange) state).getLifecycleState();
            if (Intrinsics.areEqual(action, LifecycleState.Started.INSTANCE)) {
                status = "Start";
            } else if (Intrinsics.areEqual(action, LifecycleState.Stopped.INSTANCE)) {
                status = "Stop";
            } else if (Intrinsics.areEqual(action, LifecycleState.Completed.INSTANCE)) {
                status = "Terminate";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (state instanceof Event.OnProtocolEvent) {
            // Protocol events are labeled by getToState, the destination of the transition, rather
            // than by the event itself; a transition into Connected yields "Connected".
            State connectionState = socketEvent.getToState();
            // WillConnect, Connecting, Connected and Disconnecting are matched by type, while
            // Disconnected and Destroyed are compared against their singleton instances.
            if (connectionState instanceof State.WillConnect) {
                status = "WaitingToRetry";
            } else if (connectionState instanceof State.Connecting) {
                status = "Connecting";
            } else if (connectionState instanceof State.Connected) {
                status = "Connected";
            } else if (connectionState instanceof State.Disconnecting) {
                status = "Disconnecting";
            } else if (Intrinsics.areEqual(connectionState, State.Disconnected.INSTANCE)) {
                status = "Disconnected";
            } else if (Intrinsics.areEqual(connectionState, State.Destroyed.INSTANCE)) {
                status = "Destroyed";
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (Intrinsics.areEqual(state, Event.OnShouldConnect.INSTANCE)) {
            status = "⏰ Should Connect";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The status is computed even when no view is attached and is then dropped.
        ChatRoomView view = this.presenter.view;
        if (view != null) {
            view.showStatus(status);
        }
    }
}
