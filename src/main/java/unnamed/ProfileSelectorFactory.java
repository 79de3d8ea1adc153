package unnamed;

/**
 * State machine transition lambdas; {@code kind} selects the transition.
 */
public final class ProfileSelectorFactory extends d0.a0.c.j implements d0.a0.b.p {
    public final int kind;
    public final Object presenter;

    @Override
    public final Object invoke(Object rawState, Object rawEvent) {
        int switchingVar = this.kind;

        // Kinds 1 and 2 build the same pair shape and differ only in the boolean given to e and
        // the side effect. Other kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                y.b.a.r.a state = (y.b.a.r.a) rawState;
                y.b.a.d.a event = (y.b.a.d.a) rawEvent;
                return ((y.b.b.b_2.a) null).a((y.b.b.b_2.a) this.presenter, state, null, 1);
            case 1 :
                state = (y.b.a.r.a) rawState;
                event = (y.b.a.d.a) rawEvent;
                y.b.b.b_2.a builder = (y.b.b.b_2.a) this.presenter;
                // The new state depends only on the kind, not on the incoming state or event.
                y.b.a.r.e target = new y.b.a.r.e(true);
                y.b.a.q.b sideEffect = y.b.a.q.b.a;
                // A null presenter throws NullPointerException, and the throw comes after target
                // and side effect are built.
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(target, sideEffect);
            case 2 :
                state = (y.b.a.r.a) rawState;
                event = (y.b.a.d.a) rawEvent;
                builder = (y.b.b.b_2.a) this.presenter;
                target = new y.b.a.r.e(false);
                y.b.a.q.c alternateSideEffect = y.b.a.q.c.a;
                if (builder == null) {
                    throw null;
                }
                return new y.b.b.a.a_2.a_3<>(target, alternateSideEffect);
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
