/*
 * Mutable activated flag starting false; both accessor pairs read and write this one field, so
 * either pair can be used.
 */
package app.bus;

public final class ActivatedFlag {

    public boolean activated = false;


    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean getValue() {
        return activated;
    }

    public void setValue(boolean value) {
        this.activated = value;
    }
}
