package app.bus;

/**
 * Mutable pressed-state holder, false by default.
 */
public final class PressedFlag {

    public boolean pressed = false;
}
