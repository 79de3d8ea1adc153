/*
 * Empty interface that UserDescPresenter implements; it declares no methods.
 */
package account.delegate;

public interface UserDescPresenterContract {

}
