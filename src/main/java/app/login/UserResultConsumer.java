/*
 * Handles a user Result. Success passes the user to showProfile when a view is attached. Failure
 * is only logged as a warning under the presenter's tag, so the view is not told.
 */
package app.login;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class UserResultConsumer<T> implements Consumer<Result<User>> {
    public final LoginPresenter presenter;

    public UserResultConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<User> result) {
        if (result.OK()) {
            LoginView view = presenter.view;
            if (view != null) {
                view.showProfile(result.getData());
            }
        } else {
            // Log the error description
            Logger.tag(presenter.tag)
                    .warn(result.getDescription());
        }
    }
}
