/*
 * Mutable filter text starting empty, plus an applied flag starting false.
 */
package app.bus;

public final class FilterState {

    public String filter = "";

    public boolean applied = false;
}
