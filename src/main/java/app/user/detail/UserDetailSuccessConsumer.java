/*
 * Result callback for the user-detail load: an OK result passes its User to the attached view,
 * while a non-OK result shows its code and description on the view and is logged as a warning.
 */
package app.user.detail;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class UserDetailSuccessConsumer<T> implements Consumer<Result<User>> {
    public final UserDetailPresenterImpl presenter;

    @Override
    public final void accept(Result<User> result) {
        if (result.OK()) {
            UserDetailView view = this.presenter.view;
            if (view != null) {
                view.showUser((User) result.getData());
                return;
            }
            return;
        }
        // The warning is logged even when no view is attached.
        UserDetailView view = this.presenter.view;
        if (view != null) {
            view.showUserError(result.getCode(), result.getDescription());
        }
        Logger.tag(this.presenter.tag).warn(result.getDescription());
    }

    public UserDetailSuccessConsumer(UserDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
