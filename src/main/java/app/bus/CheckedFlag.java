/*
 * Mutable holder for one checked flag, false until set.
 */
package app.bus;

public final class CheckedFlag {

    public boolean checked = false;
}
