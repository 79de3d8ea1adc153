/*
 * Supplies transitions out of the Connecting state of a Scarlet connection state machine, using
 * the StateDefinitionBuilder held in presenter. Kind 0 moves to Connected with no side effect.
 * Kind 1 moves to WillConnect and pairs it with a ScheduleRetry side effect. Both kinds expect a
 * Connecting state and an OnProtocolEvent; other argument types throw ClassCastException.
 */
package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class PairFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Expected to be a StateDefinitionBuilder; typed Object, so it is cast on every invoke.
     */
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                com.tinder.scarlet.State.Connecting state = (com.tinder.scarlet.State.Connecting) rawState;
                com.tinder.scarlet.Event.OnProtocolEvent event = (com.tinder.scarlet.Event.OnProtocolEvent) rawEvent;
                // transitionTo pairs Connected with a null side effect.
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Connected.INSTANCE, null);
            case 1 :
                state = (com.tinder.scarlet.State.Connecting) rawState;
                event = (com.tinder.scarlet.Event.OnProtocolEvent) rawEvent;
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                // The target counter is one above the state's, while the side effect carries the
                // old value. For example, retryCount = 3 gives WillConnect(4) and ScheduleRetry(3).
                com.tinder.scarlet.State.WillConnect target = new com.tinder.scarlet.State.WillConnect(state.getRetryCount() + 1);
                com.tinder.scarlet.SideEffect.ScheduleRetry sideEffect = new com.tinder.scarlet.SideEffect.ScheduleRetry(state.getRetryCount());
                // The pair below is built directly, not through builder, yet a null builder still
                // throws NullPointerException here.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public PairFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
