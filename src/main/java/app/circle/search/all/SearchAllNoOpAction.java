/*
 * An Action whose run does nothing, exposed as one shared static instance.
 */
package app.circle.search.all;

import io.reactivex.functions.Action;

public final class SearchAllNoOpAction implements Action {
    public static final SearchAllNoOpAction instance = new SearchAllNoOpAction();

    @Override
    public final void run() {
    }
}
