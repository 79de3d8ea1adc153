/*
 * Declares no methods; CoconutPresenterImpl implements it as its presenter type.
 */
package app.coconut;

public interface CoconutPresenter {
}
