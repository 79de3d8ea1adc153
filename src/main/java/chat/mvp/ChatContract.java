/*
 * Empty interface that ChatPresenter implements; it declares no methods.
 */
package chat.mvp;

public interface ChatContract {
}
