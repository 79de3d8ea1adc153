package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ViewModelFactory extends d0.a0.c.j implements d0.a0.b.p {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds outside 0 to 2 throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                y.b.a.r.d state = (y.b.a.r.d) rawState;
                y.b.a.d.a event = (y.b.a.d.a) rawEvent;
                y.b.b.b_2.a builder = (y.b.b.b_2.a) this.presenter;
                // Resets to counter 0 with a side effect carrying 0, whatever the incoming state
                // was.
                y.b.a.r.f_2 target = new y.b.a.r.f_2(0);
                y.b.a.q.e sideEffect = new y.b.a.q.e(0);
                // A null presenter throws NullPointerException after both objects are built.
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(target, sideEffect);
            case 1 :
                state = (y.b.a.r.d) rawState;
                event = (y.b.a.d.a) rawEvent;
                return ((y.b.b.b_2.a) null).a((y.b.b.b_2.a) this.presenter, state, null, 1);
            case 2 :
                state = (y.b.a.r.d) rawState;
                event = (y.b.a.d.a) rawEvent;
                return ((y.b.b.b_2.a) null).c((y.b.b.b_2.a) this.presenter, state, y.b.a.r.c.a, null, 2);
            default:
                throw null;
        }
    }

    public ViewModelFactory(int kind, Object presenter) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }
}
