/*
 * Adds nothing to d0.y.c.a; it inherits that addSuppressed override unchanged.
 */
package d0.y.d;

public class a extends d0.y.c.a {
}
