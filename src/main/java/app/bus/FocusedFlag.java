/*
 * Mutable focused flag starting false, with value-style getter and setter.
 */
package app.bus;

public final class FocusedFlag {

    public boolean focused = false;

    public boolean getValue() {
        return focused;
    }

    public void setValue(boolean value) {
        this.focused = value;
    }
}
