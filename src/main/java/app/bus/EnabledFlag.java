/*
 * Mutable enabled flag; with no initializer it starts false.
 */
package app.bus;

public final class EnabledFlag {

    public boolean enabled;

}
