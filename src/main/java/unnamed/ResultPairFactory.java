package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ResultPairFactory extends d0.a0.c.j implements d0.a0.b.p {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds outside 0 to 2 throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                y.b.a.r.f_2 state = (y.b.a.r.f_2) rawState;
                y.b.a.d.a event = (y.b.a.d.a) rawEvent;
                return ((y.b.b.b_2.a) null).a((y.b.b.b_2.a) this.presenter, state, null, 1);
            case 1 :
                state = (y.b.a.r.f_2) rawState;
                event = (y.b.a.d.a) rawEvent;
                y.b.b.b_2.a builder = (y.b.b.b_2.a) this.presenter;
                y.b.a.r.d target = y.b.a.r.d.a;
                y.b.a.q.a sideEffect = y.b.a.q.a.a;
                // A null presenter throws NullPointerException after target and side effect are
                // chosen.
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(target, sideEffect);
            // Same as kind 1, except the target is c.a instead of d.a. Both kinds use side effect
            // q.a.a.
            case 2 :
                state = (y.b.a.r.f_2) rawState;
                event = (y.b.a.d.a) rawEvent;
                builder = (y.b.b.b_2.a) this.presenter;
                y.b.a.r.c alternateTarget = y.b.a.r.c.a;
                sideEffect = y.b.a.q.a.a;
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(alternateTarget, sideEffect);
            default:
                throw null;
        }
    }

    public ResultPairFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
