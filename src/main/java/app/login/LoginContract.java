/*
 * Empty interface implemented by LoginPresenter; it declares no methods.
 */
package app.login;

public interface LoginContract {
}
