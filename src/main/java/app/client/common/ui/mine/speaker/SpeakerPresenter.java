package app.client.common.ui.mine.speaker;

import d0.a0.c.y_2;

import javax.inject.Inject;

import app.data.repo.UserRepository;

public final class SpeakerPresenter implements SpeakerPresenterContract {

    public final o0.a.c0.b disposables;
    public final UserRepository repository;
    /**
     * The caller sets this. It is null after detach, and every observer checks it.
     */
    public SpeakerView view;

    public final String tag = y_2.a(SpeakerPresenter.class).e();

    @Inject
    public SpeakerPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new o0.a.c0.b();
    }

    /**
     * The view is cleared before the container, so late callbacks skip the UI.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

}
