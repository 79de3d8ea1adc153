/*
 * Supplies transitions out of the WillConnect state on a lifecycle change, using the
 * StateDefinitionBuilder held in presenter. Kind 0 stays in WillConnect. Kind 1 moves to
 * Disconnected. Kind 2 moves to Destroyed. The states and side effects used are shared singleton
 * instances. Arguments must be a WillConnect state and an OnLifecycleStateChange event, or the
 * casts throw ClassCastException.
 */
package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ResultPairFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Expected to be a StateDefinitionBuilder; typed Object, so it is cast again on each invoke.
     */
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                com.tinder.scarlet.State.WillConnect state = (com.tinder.scarlet.State.WillConnect) rawState;
                com.tinder.scarlet.Event.OnLifecycleStateChange event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                // dontTransition keeps WillConnect with a null side effect, so any pending retry
                // is left as it was.
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).dontTransition(state, null);
            case 1 :
                state = (com.tinder.scarlet.State.WillConnect) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                com.tinder.scarlet.State.Disconnected target = com.tinder.scarlet.State.Disconnected.INSTANCE;
                // Elsewhere in this code, WillConnect is entered with a ScheduleRetry side effect;
                // leaving it here carries CancelRetry.
                com.tinder.scarlet.SideEffect.CancelRetry sideEffect = com.tinder.scarlet.SideEffect.CancelRetry.INSTANCE;
                // The pair is built directly below, not through the builder, yet a null builder
                // still throws NullPointerException.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
            // Same as kind 1, except the target is Destroyed instead of Disconnected. Both kinds use side effect
            // CancelRetry.
            case 2 :
                state = (com.tinder.scarlet.State.WillConnect) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                com.tinder.scarlet.State.Destroyed alternateTarget = com.tinder.scarlet.State.Destroyed.INSTANCE;
                sideEffect = com.tinder.scarlet.SideEffect.CancelRetry.INSTANCE;
                // The same null check as kind 1; it throws before the Destroyed pair is built.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(alternateTarget, sideEffect);
            default:
                // Kinds other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }

    public ResultPairFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
