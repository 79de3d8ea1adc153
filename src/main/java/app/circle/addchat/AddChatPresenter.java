/*
 * Holds the user repository, the attached add-chat view and a disposable container; the two
 * add-chat consumers read the view field directly, so they skip UI work once detachView has nulled
 * it.
 */
package app.circle.addchat;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class AddChatPresenter implements AddChatContract {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final UserRepository repository;

    public AddChatView view;

    public final String TAG = "AddChatPresenter";

    @Inject
    public AddChatPresenter(UserRepository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public AddChatView getView() {
        return view;
    }

    @Override
    public void setView(AddChatView view) {
        this.view = view;
    }

    /**
     * Clearing rather than disposing the container keeps it usable for new subscriptions after a
     * later setView.
     */
    public void detachView() {
        view = null;
        disposables.clear();
    }

}
