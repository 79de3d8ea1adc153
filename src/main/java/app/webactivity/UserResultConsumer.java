/*
 * Result handler for a user request. A successful Result goes to showUser. Otherwise showUserError
 * gets the server's code and description, and the description is logged as a warning even when no
 * view is attached.
 */
package app.webactivity;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class UserResultConsumer<T> implements Consumer<Result<User>> {
    public final WebActivityPresenter presenter;

    public UserResultConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<User> result) {
        if (result.OK()) {
            if (presenter.view != null) {
                presenter.view.showUser(result.getData());
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showUserError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
