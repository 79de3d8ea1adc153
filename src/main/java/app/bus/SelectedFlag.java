/*
 * Mutable selected flag starting false, with value-style getter and setter.
 */
package app.bus;

public final class SelectedFlag {

    public boolean selected = false;

    public boolean getValue() {
        return selected;
    }

    public void setValue(boolean value) {
        this.selected = value;
    }
}
