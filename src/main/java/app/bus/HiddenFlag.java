package app.bus;

/**
 * Unset boolean field, so hidden starts false.
 */
public final class HiddenFlag {

    public boolean hidden;

}
