package app.bus;

/**
 * Mutable selection holder, false by default.
 */
public final class SelectedFlag {

    public boolean selected = false;

}
