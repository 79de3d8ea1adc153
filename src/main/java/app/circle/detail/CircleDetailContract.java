/*
 * Empty marker type that CircleDetailPresenter implements; it declares no methods.
 */
package app.circle.detail;

public interface CircleDetailContract {

}
