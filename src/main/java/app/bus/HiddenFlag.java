/*
 * Mutable hidden flag; it has no initializer, so it starts false.
 */
package app.bus;

public final class HiddenFlag {

    public boolean hidden;

    public boolean getValue() {
        return hidden;
    }

    public void setValue(boolean value) {
        this.hidden = value;
    }
}
