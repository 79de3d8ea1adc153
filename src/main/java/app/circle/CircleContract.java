package app.circle;

/**
 * Marker type implemented by CirclePresenter; it declares no methods.
 */
public interface CircleContract {

}
