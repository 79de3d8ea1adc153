/*
 * Handles a password reset Result. Success passes the data to showPasswordResetResult when a view
 * is attached. Failure is only logged as a warning, so the view shows no error.
 */
package app.login;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class PasswordResetConsumer<T> implements Consumer<Result<String>> {
    public final LoginPresenter presenter;

    public PasswordResetConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            LoginView view = presenter.view;
            if (view != null) {
                view.showPasswordResetResult(result.getData());
            }
        } else {
            // Log the error description
            Logger.tag(presenter.tag)
                    .warn(result.getDescription());
        }
    }
}
