package app.client.common.ui.mine.account;

/**
 * Declares no members. MyAccountPresenter implements it, and nothing is required of it.
 */
public interface MyAccountPresenterContract {

}
