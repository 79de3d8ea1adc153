/*
 * Holds the state for the join-group screen that the consumers in this package read: the attached
 * view and the log tag. Detach drops the view and disposes every held subscription, so later
 * results reach no screen.
 */
package app.group.join;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class GroupPresenterImpl implements GroupContract {
    public final String tag;
    public final UserRepository repository;
    public GroupView view;
    public final CompositeDisposable disposables;

    public void detach() {
        this.view = (GroupView)null;
        this.disposables.clear();
    }

    @Inject
    public GroupPresenterImpl(UserRepository repository) {
        this.repository = repository;
        this.tag = "JoinGroupPresenter";
        this.disposables = new CompositeDisposable();
    }
}
