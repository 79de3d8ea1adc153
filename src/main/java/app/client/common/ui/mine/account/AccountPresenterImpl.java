/*
 * Holds the account view, repository and subscriptions; AccountSuccessConsumer and
 * AccountErrorConsumer read its view and tag.
 */
package app.client.common.ui.mine.account;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class AccountPresenterImpl implements AccountPresenter {

    public final CompositeDisposable disposables;
    public final UserRepository repository;
    public AccountView view;

    public final String tag = "MyAccountPresenter";

    @Inject
    public AccountPresenterImpl(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The view is cleared before disposing, so consumers still running see null and skip the UI.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

}
