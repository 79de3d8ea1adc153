package f.a.a.a.c.addchat;

import javax.inject.Inject;

import app.data.repo.UserRepository;

/**
 * Holds the view and the subscriptions for the add-chat screen.
 */
public final class AddChatPresenter implements AddChatContract {
    public final o0.a.c0.b disposables = new o0.a.c0.b();

    public final UserRepository repository;

    public AddChatView view;

    public final String TAG = "AddChatPresenter";

    @Inject
    public AddChatPresenter(UserRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * Null the view first, so late callbacks skip the UI.
     */
    public void detachView() {
        view = null;
        disposables.d();
    }

}
