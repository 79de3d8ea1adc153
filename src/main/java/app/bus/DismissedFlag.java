/*
 * Mutable dismissed flag starting false; the getter and setter use the public field.
 */
package app.bus;

public final class DismissedFlag {

    public boolean dismissed = false;

    public boolean getValue() {
        return dismissed;
    }

    public void setValue(boolean value) {
        this.dismissed = value;
    }
}
