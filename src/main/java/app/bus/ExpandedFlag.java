/*
 * Mutable holder for one expanded flag, starting false.
 */
package app.bus;

public final class ExpandedFlag {

    public boolean expanded = false;

}
