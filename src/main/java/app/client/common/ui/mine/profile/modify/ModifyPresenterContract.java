/*
 * Empty interface that ModifyPresenter implements; it declares no methods.
 */
package app.client.common.ui.mine.profile.modify;

public interface ModifyPresenterContract {

}
