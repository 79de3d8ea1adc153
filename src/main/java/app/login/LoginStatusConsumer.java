/*
 * Handles a string Result for the login screen. On success it shows the data through
 * showLoginMessage; on failure it shows the description through showError and logs it as a
 * warning. The view is read at call time and skipped when null.
 */
package app.login;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class LoginStatusConsumer<T> implements Consumer<Result<String>> {
    public final LoginPresenter presenter;

    public LoginStatusConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            LoginView view = presenter.view;
            if (view != null) {
                view.showLoginMessage(result.getData());
            }
        } else {
            LoginView view = presenter.view;
            if (view != null) {
                view.showError(result.getDescription());
            }

            // Log the failure description
            Logger.tag(presenter.tag)
                    .warn(result.getDescription());
        }
    }
}
