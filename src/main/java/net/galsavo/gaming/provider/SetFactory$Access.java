// Marker type of SetFactory's package-only constructors (Dagger's synthetic-accessor slot); callers pass null.
package net.galsavo.gaming.provider;

public final class SetFactory$Access {
    private SetFactory$Access() {
    }
}
