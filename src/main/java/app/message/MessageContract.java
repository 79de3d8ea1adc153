/*
 * Empty marker interface that MyMessagePresenter implements; it declares no methods.
 */
package app.message;

public interface MessageContract {

}
