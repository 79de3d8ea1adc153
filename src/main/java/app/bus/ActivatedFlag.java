package app.bus;

/**
 * Mutable activation holder, false by default.
 */
public final class ActivatedFlag {

    public boolean activated = false;

}
