/*
 * Empty interface that AdvicePresenter implements; it declares no methods.
 */
package advice;

public interface AdvicePresenterBase {
}
