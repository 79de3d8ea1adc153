/*
 * Empty interface that CartPresenter implements; it declares no methods.
 */
package app.news.order;

public interface CartPresenterContract {
}
