/*
 * Mutable pressed flag starting false, with value-style getter and setter.
 */
package app.bus;

public final class PressedFlag {

    public boolean pressed = false;

    public boolean getValue() {
        return pressed;
    }

    public void setValue(boolean value) {
        this.pressed = value;
    }
}
