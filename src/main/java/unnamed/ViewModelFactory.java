/*
 * Supplies transitions out of the Disconnected state on a lifecycle change, using the
 * StateDefinitionBuilder held in presenter. Kind 0 starts a new connection attempt by moving to
 * WillConnect with a ScheduleRetry side effect. Kind 1 stays in Disconnected. Kind 2 moves to
 * Destroyed with no side effect. The arguments must be a Disconnected state and an
 * OnLifecycleStateChange event, or the casts throw ClassCastException.
 */
package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
                com.tinder.scarlet.State.Disconnected state = (com.tinder.scarlet.State.Disconnected) rawState;
                com.tinder.scarlet.Event.OnLifecycleStateChange event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                // Retry counting restarts at 0 here. In PairFactory's kind 1, a Connecting state
                // with retryCount 0 leads to WillConnect(1).
                com.tinder.scarlet.State.WillConnect target = new com.tinder.scarlet.State.WillConnect(0);
                com.tinder.scarlet.SideEffect.ScheduleRetry sideEffect = new com.tinder.scarlet.SideEffect.ScheduleRetry(0);
                // The pair is built directly below, not through the builder, but a null builder
                // still throws NullPointerException.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
            case 1 :
                state = (com.tinder.scarlet.State.Disconnected) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).dontTransition(state, null);
            case 2 :
                state = (com.tinder.scarlet.State.Disconnected) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                // The move to Destroyed goes through transitionTo with a null side effect, unlike
                // kind 0's directly built pair.
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Destroyed.INSTANCE, null);
            default:
                // Kinds other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }

    public ViewModelFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
