/*
 * Mutable query text starting empty, plus an active flag starting false.
 */
package app.bus;

public final class QueryState {

    public String query = "";

    public boolean active = false;
}
