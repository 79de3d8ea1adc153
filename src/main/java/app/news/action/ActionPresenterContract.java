/*
 * Empty interface that NewsActionPresenter implements; it declares no methods.
 */
package app.news.action;

public interface ActionPresenterContract {
}
