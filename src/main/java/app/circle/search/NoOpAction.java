/*
 * An Action whose run does nothing, shared through one static instance.
 */
package app.circle.search;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public final void run() {
    }
}
