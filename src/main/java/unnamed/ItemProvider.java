package unnamed;

/**
 * Lambda that returns the held descriptor for either {@code kind}.
 */
public final class ItemProvider extends d0.a0.c.j implements d0.a0.b.a {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        int switchingVar = this.kind;

        // Both kinds return the same owner cast to i0, and a non-i0 owner throws
        // ClassCastException. Other kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                return (d0.a.a.a.v0.b.i0) this.owner;
            case 1 :
                return (d0.a.a.a.v0.b.i0) this.owner;
            default:
                throw null;
        }
    }

    public ItemProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
