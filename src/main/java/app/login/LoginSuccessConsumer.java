/*
 * Handles a login Result. Success announces the login over the chat-room API and passes the user
 * to onLoginSuccess. Failure shows the description through showLoginError and logs it as a
 * warning.
 */
package app.login;

import app.generated.binding.UserPreferences;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class LoginSuccessConsumer<T> implements Consumer<Result<User>> {
    public final LoginPresenter presenter;

    public LoginSuccessConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<User> result) {
        if (result.OK()) {
            // Built and sent before the view check, so the announcement is sent even when no view
            // is attached. The TextAction carries the current time in milliseconds as a string,
            // "0", empty strings and the stored user info.
            SubscribeAction action = new SubscribeAction<>("/member/login/", new TextAction(String.valueOf(System.currentTimeMillis()), "", "0", "", "", "", UserPreferences.getUserInfo()));
            presenter.eventBus.send(action);

            LoginView view = presenter.view;
            if (view != null) {
                view.onLoginSuccess(result.getData());
            }
        } else {
            LoginView view = presenter.view;
            if (view != null) {
                view.showLoginError(result.getDescription());
            }

            // Log the error description
            Logger.tag(presenter.tag)
                    .warn(result.getDescription());
        }
    }
}
