/*
 * Holds the advice view, repository and subscription set. Both advice callbacks read view and tag
 * from it, so detach makes them skip the view.
 */
package advice;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;

public final class AdvicePresenter implements AdvicePresenterBase {
    public final String tag;
    public AdviceView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;

    /**
     * Clearing the set cancels pending subscriptions but leaves it usable for later ones.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    @Inject
    public AdvicePresenter(UserRepository repository) {
        this.repository = repository;
        this.tag = "AdvicePresenter";
    }
}
