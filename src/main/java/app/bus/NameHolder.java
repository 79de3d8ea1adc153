/*
 * Mutable holder for a name string, starting empty rather than null.
 */
package app.bus;

public final class NameHolder {

    public String name = "";

}
