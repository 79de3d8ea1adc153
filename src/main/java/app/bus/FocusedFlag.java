package app.bus;

/**
 * Mutable focus holder, false by default.
 */
public final class FocusedFlag {

    public boolean focused = false;
}
