package app.client.common.ui.mine.account;

/**
 * Declares no members. AccountPresenterImpl implements it, and nothing is required of it.
 */
public interface AccountPresenter {

}
