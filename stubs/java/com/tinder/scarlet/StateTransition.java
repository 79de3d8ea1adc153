// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

public final class StateTransition {
    private final State fromState;
    private final Event event;
    private final State toState;

    StateTransition(State fromState, Event event, State toState) {
        this.fromState = fromState;
        this.event = event;
        this.toState = toState;
    }

    public State getFromState() {
        return fromState;
    }

    public Event getEvent() {
        return event;
    }

    public State getToState() {
        return toState;
    }

    @Override
    public String toString() {
        return "StateTransition(fromState=" + fromState + ", event=" + event + ", toState=" + toState + ")";
    }
}
