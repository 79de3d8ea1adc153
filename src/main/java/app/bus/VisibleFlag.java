package app.bus;

/**
 * Mutable visibility holder, false by default.
 */
public final class VisibleFlag {

    public boolean visible = false;

}
