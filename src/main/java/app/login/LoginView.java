/*
 * Login screen callbacks invoked by the login consumers for errors, status messages, password
 * reset, profile and successful login.
 */
package app.login;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.User;

public interface LoginView extends BaseView {

    public void showLoginError(final String message);

    public void showError(final String message);

    public void showPasswordResetResult(final String message);

    public void showLoginMessage(final String message);

    public void showProfile(final User user);

    public void onLoginSuccess(final User user);
}
