package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class PairFactory extends d0.a0.c.j implements d0.a0.b.p {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds other than 0 and 1 throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                y.b.a.r.b state = (y.b.a.r.b) rawState;
                y.b.a.d.b event = (y.b.a.d.b) rawEvent;
                return ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.a.a, null, 2);
            case 1 :
                state = (y.b.a.r.b) rawState;
                event = (y.b.a.d.b) rawEvent;
                y.b.b.b_2.a builder = (y.b.b.b_2.a) this.presenter;
                // The target counter is one above the state's, while the side effect carries the
                // old value. For example, a_4 = 3 gives f_2(4) and e(3).
                y.b.a.r.f_2 target = new y.b.a.r.f_2(state.a_4 + 1);
                y.b.a.q.e sideEffect = new y.b.a.q.e(state.a_4);
                // A null presenter throws NullPointerException after both objects are built.
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(target, sideEffect);
            default:
                throw null;
        }
    }

    public PairFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
