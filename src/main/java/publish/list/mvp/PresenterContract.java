/*
 * Marker interface with no methods, implemented by PublishListPresenter.
 */
package publish.list.mvp;

public interface PresenterContract {

}
