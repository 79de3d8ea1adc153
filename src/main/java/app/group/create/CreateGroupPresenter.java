/*
 * Holds what the group creation screen's consumers need: the attached CreateGroupView, the log tag
 * and a composite of subscriptions, with the repository injected. CreateGroupResultConsumer and
 * CreateGroupErrorConsumer read the view and tag fields.
 */
package app.group.create;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

public final class CreateGroupPresenter implements CreateGroupPresenterBase {
  public CreateGroupView view;
  public final String tag;
  public final CompositeDisposable disposables;
  public final UserRepository dataManager;

  @Inject
  public CreateGroupPresenter(UserRepository dataManager) {
    this.dataManager = dataManager;
    this.tag = "CreateGroupPresenter";
    this.disposables = new CompositeDisposable();
  }

  /**
   * Clearing disposes pending work but keeps the composite reusable for later subscriptions.
   */
  public void detachView() {
    this.view = null;
    this.disposables.clear();
  }
}
