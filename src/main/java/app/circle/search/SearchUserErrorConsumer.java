/*
 * Reports a failed contact load to SearchUserPresenter's view as a contacts error with code "0"
 * and the request type, then logs the throwable under the presenter's tag. The presenter is held
 * as an Object and cast in each branch.
 */
package app.circle.search;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class SearchUserErrorConsumer<T> implements Consumer<Throwable> {
    public final int requestType;
    public final Object presenter;
    public final int kind;

    public SearchUserErrorConsumer(int kind, int requestType, Object presenter) {
        this.kind = kind;
        this.requestType = requestType;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Kinds 0 and 1 behave the same. The presenter passes 0 for the merged local-and-remote
        // load and 1 for the remote-only load.
        switch (kind) {
            case 0:
                SearchUserView view = ((SearchUserPresenter) presenter).view;
                if (view != null) {
                    view.showContactsError("0", "error", requestType);
                }
                Logger.tag(((SearchUserPresenter) presenter).tag).logThrowable(throwable);
                break;
            case 1:
                SearchUserView view2 = ((SearchUserPresenter) presenter).view;
                if (view2 != null) {
                    view2.showContactsError("0", "error", requestType);
                }
                Logger.tag(((SearchUserPresenter) presenter).tag).logThrowable(throwable);
                break;
            // Any other kind makes accept throw a NullPointerException, so kind must be 0 or 1.
            default:
                throw null;
        }
    }
}
