/*
 * Presenter of the speaker screen that holds an injected user repository, a shared set of
 * subscriptions and the attached view, which detach releases.
 */
package app.client.common.ui.mine.speaker;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class SpeakerPresenterImpl implements SpeakerPresenter {

    public final CompositeDisposable disposables;
    public final UserRepository repository;
    public SpeakerView view;

    public final String tag = Reflection.getOrCreateKotlinClass(SpeakerPresenterImpl.class).getSimpleName();

    @Inject
    public SpeakerPresenterImpl(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        // clear disposes the held subscriptions but keeps the set usable, so a presenter attached
        // again can still add new ones.
        this.disposables.clear();
    }

}
