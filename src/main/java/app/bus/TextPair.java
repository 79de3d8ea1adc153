/*
 * Mutable pair of primary and secondary strings, both starting empty.
 */
package app.bus;

public final class TextPair {

    public String primary = "";

    public String secondary = "";
}
