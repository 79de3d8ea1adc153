package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class TypeMapperFactory extends d0.a0.c.j implements d0.a0.b.p {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds outside 0 to 2 throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                y.b.a.r.e state = (y.b.a.r.e) rawState;
                y.b.a.d.b event = (y.b.a.d.b) rawEvent;
                return ((y.b.b.b_2.a) null).a((y.b.b.b_2.a) this.presenter, state, null, 1);
            case 1 :
                state = (y.b.a.r.e) rawState;
                event = (y.b.a.d.b) rawEvent;
                // Cases 1 and 2 are identical: they pass d.a when the state's a_4 flag is true and
                // c.a otherwise.
                return state.a_4 ? ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.d.a, null, 2)
                        : ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.c.a, null, 2);
            case 2 :
                state = (y.b.a.r.e) rawState;
                event = (y.b.a.d.b) rawEvent;
                return state.a_4 ? ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.d.a, null, 2)
                        : ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.c.a, null, 2);
            default:
                throw null;
        }
    }

    public TypeMapperFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
