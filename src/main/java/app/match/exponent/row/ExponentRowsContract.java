/*
 * Empty contract implemented by ExponentRowsPresenter; it declares no methods.
 */
package app.match.exponent.row;

public interface ExponentRowsContract {
}
