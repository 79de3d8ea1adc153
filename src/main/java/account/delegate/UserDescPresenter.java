/*
 * Holds the user-description view and its subscriptions; UserDescObserver reads the view and
 * UserDescSubscriber reads the tag.
 */
package account.delegate;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;

public final class UserDescPresenter implements UserDescPresenterContract {

    public final CompositeDisposable disposables;
    public final UserRepository repository;
    public UserDescView view;

    public final String tag = "UserDescPresenter";

    @Inject
    public UserDescPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The view is nulled before the subscriptions are disposed, so callbacks still in flight find
     * no view and skip the UI.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

}
