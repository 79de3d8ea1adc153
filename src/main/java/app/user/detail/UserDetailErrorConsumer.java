/*
 * Error callback for the user-detail load: it shows a generic user error (code "0", text "error")
 * on the attached view, if any, and logs the throwable under the presenter's tag.
 */
package app.user.detail;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class UserDetailErrorConsumer<T> implements Consumer<Throwable> {
    public final UserDetailPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        UserDetailView view = this.presenter.view;
        if (view != null) {
            view.showUserError("0", "error");
        }
        Logger.tag(this.presenter.tag).logThrowable(e);
    }

    public UserDetailErrorConsumer(UserDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
