/*
 * Error consumer that logs each throwable it receives through the logger tagged "MainService".
 * Both kinds run identical code, so the two shared instances differ only in their kind value. The
 * received object must be a Throwable, or the cast throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Logs a received throwable under the "MainService" tag; {@code kind} selects the branch.
 */
public final class MainServiceErrorLogger<T> implements Consumer {

    /**
     * Shared instances with kinds 0 and 1; either can be passed wherever an error consumer is
     * expected.
     */
    public static final MainServiceErrorLogger defaultInstance  = new MainServiceErrorLogger(0);
    public static final MainServiceErrorLogger secondaryInstance       = new MainServiceErrorLogger(1);
    public final int kind;

    @Override
    public final void accept(Object o) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                Throwable t = (Throwable) o;
                Logger.tag("MainService").logThrowable(t);
                return;
            case 1 :
                t = (Throwable) o;
                Logger.tag("MainService").logThrowable(t);
                return;
            default:
                // A constructed kind other than 0 or 1 fails on the first accept with
                // NullPointerException.
                throw null;
        }
    }

    public MainServiceErrorLogger(int kind) {
        this.kind = kind;
    }
}
