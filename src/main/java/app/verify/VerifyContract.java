/*
 * Empty interface implemented by VerifyPresenter; it declares no methods.
 */
package app.verify;

public interface VerifyContract {
}
