/*
 * Supplies transitions out of the Disconnecting state on a protocol event, using the
 * StateDefinitionBuilder held in presenter. Kind 0 stays in Disconnecting. Kinds 1 and 2 read the
 * state's forceClosed flag to choose between Disconnected and Destroyed. No transition here
 * carries a side effect. The state must be Disconnecting and the event OnProtocolEvent, or the
 * casts throw ClassCastException.
 */
package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class TypeMapperFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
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
                com.tinder.scarlet.State.Disconnecting state = (com.tinder.scarlet.State.Disconnecting) rawState;
                com.tinder.scarlet.Event.OnProtocolEvent event = (com.tinder.scarlet.Event.OnProtocolEvent) rawEvent;
                // dontTransition keeps the machine in Disconnecting with a null side effect.
                return ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).dontTransition(state, null);
            case 1 :
                state = (com.tinder.scarlet.State.Disconnecting) rawState;
                event = (com.tinder.scarlet.Event.OnProtocolEvent) rawEvent;
                // Cases 1 and 2 are identical: they pass Disconnected when the state's forceClosed flag is true and
                // Destroyed otherwise.
                return state.getForceClosed() ? ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Disconnected.INSTANCE, null)
                        : ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Destroyed.INSTANCE, null);
            case 2 :
                state = (com.tinder.scarlet.State.Disconnecting) rawState;
                event = (com.tinder.scarlet.Event.OnProtocolEvent) rawEvent;
                // For example, a Disconnecting state whose getForceClosed returns false goes to
                // Destroyed here.
                return state.getForceClosed() ? ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Disconnected.INSTANCE, null)
                        : ((com.tinder.StateMachine.GraphBuilder.StateDefinitionBuilder) this.presenter).transitionTo(state, com.tinder.scarlet.State.Destroyed.INSTANCE, null);
            default:
                // Kinds other than 0 to 2 throw NullPointerException.
                throw null;
        }
    }

    public TypeMapperFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
