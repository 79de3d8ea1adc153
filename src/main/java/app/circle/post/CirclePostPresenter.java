/*
 * Presenter for circle posting: it keeps the repository, the attached PostView, a log tag and the
 * disposables, and PostResultConsumer and PostErrorConsumer read its view and tag.
 */
package app.circle.post;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class CirclePostPresenter implements PostContract {

    public final UserRepository repository;
    public PostView view;
    public final String logTag = "CirclePostPresenter";
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CirclePostPresenter(UserRepository repository) {
        this.repository = repository;
    }


    /**
     * Once view is null the consumers skip UI updates; clear disposes every added subscription but
     * leaves the container usable for later adds.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }
}
