/*
 * Empty interface that CashPresenter implements; it declares no methods.
 */
package cash.detail;

public interface CashPresenterBase {
}
