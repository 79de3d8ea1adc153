/*
 * Empty marker type implemented by PlayKillerPresenter; it declares no methods.
 */
package app.news.detail.killer;

public interface PlayKillerContract {
}
