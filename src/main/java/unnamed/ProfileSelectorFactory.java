/*
 * Supplies transitions out of the Connected state on a lifecycle change, using the
 * StateDefinitionBuilder held in presenter. Kind 0 stays in Connected. Kinds 1 and 2 move to
 * Disconnecting. Kind 1 passes true and closes the protocol; kind 2 passes false and force-closes
 * it. Every kind casts its arguments to Connected and OnLifecycleStateChange first, so other types
 * throw ClassCastException before anything is built.
 */
package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ProfileSelectorFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Expected to be a StateDefinitionBuilder; typed Object, so it is cast again on each invoke.
     */
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds 1 and 2 build the same pair shape and differ only in the boolean given to Disconnecting and
        // the side effect. Other kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                com.tinder.scarlet.State.Connected state = (com.tinder.scarlet.State.Connected) rawState;
                com.tinder.scarlet.Event.OnLifecycleStateChange event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                // dontTransition keeps the machine in Connected, with a null side effect.
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).dontTransition(state, null);
            case 1 :
                state = (com.tinder.scarlet.State.Connected) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                // Kind 1 builds Disconnecting with true; kind 2 builds it with false.
                com.tinder.scarlet.State.Disconnecting target = new com.tinder.scarlet.State.Disconnecting(true);
                // The shared CloseProtocol instance; kind 2 uses ForceCloseProtocol instead.
                com.tinder.scarlet.SideEffect.CloseProtocol sideEffect = com.tinder.scarlet.SideEffect.CloseProtocol.INSTANCE;
                // The pair is built directly below, not through the builder, but a null builder
                // still throws NullPointerException here.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, sideEffect);
            case 2 :
                state = (com.tinder.scarlet.State.Connected) rawState;
                event = (com.tinder.scarlet.Event.OnLifecycleStateChange) rawEvent;
                builder = (com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter;
                target = new com.tinder.scarlet.State.Disconnecting(false);
                // The shared ForceCloseProtocol instance goes with Disconnecting(false).
                com.tinder.scarlet.SideEffect.ForceCloseProtocol alternateSideEffect = com.tinder.scarlet.SideEffect.ForceCloseProtocol.INSTANCE;
                // The same null check as kind 1; it throws before any pair is returned.
                if (builder == null) {
                    throw null;
                }
                return new com.tinder.StateMachine.Graph.State.TransitionTo<>(target, alternateSideEffect);
            default:
                throw null;
        }
    }

    public ProfileSelectorFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
