/*
 * Mutable pair of label and value strings, both null until set.
 */
package app.bus;

public final class LabelValue {

    public String label;

    public String value;
}
