package app.bus;

/**
 * Mutable loading holder, false by default.
 */
public final class LoadingFlag {

    public boolean loading = false;
}
