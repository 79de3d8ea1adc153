package app.bus;

/**
 * Mutable dismissal holder, false by default.
 */
public final class DismissedFlag {

    public boolean dismissed = false;
}
