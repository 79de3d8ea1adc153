package d0.y.c;

/**
 * Extends kotlin.internal.PlatformImplementations. Its hook keeps both exceptions by attaching the second to the first.
 */
public class a extends kotlin.internal.PlatformImplementations {

    @Override
    public void addSuppressed(Throwable descriptionException, Throwable internalException) {
        descriptionException.addSuppressed(internalException);
    }
}
