package app.circle.search.all;

/**
 * Does nothing when run. It is stateless, so the single instance is shared.
 */
public final class SearchAllNoOpAction implements o0.a.e0.a {
    public static final SearchAllNoOpAction instance = new SearchAllNoOpAction();

    @Override
    public final void run() {
    }
}
