package d0.y.c;

/**
 * Extends d0.y.a. Its hook keeps both exceptions by attaching the second to the first.
 */
public class a extends d0.y.a {

    @Override
    public void a(Throwable descriptionException, Throwable internalException) {
        descriptionException.addSuppressed(internalException);
    }
}
