package app.circle.search;

/**
 * Does nothing when run. It holds no state, so one shared instance serves every caller.
 */
public final class NoOpAction implements o0.a.e0.a {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
