package app.group.create;

import app.data.repo.UserRepository;

import javax.inject.Inject;

/**
 * Holds a view that detachView sets to null. The create-group consumers check for null before
 * using it.
 */
public final class CreateGroupPresenter implements CreateGroupPresenterBase {
  public CreateGroupView view;
  public final String tag;
  public final o0.a.c0.b disposables;
  public final UserRepository dataManager;

  @Inject
  public CreateGroupPresenter(UserRepository dataManager) {
    this.dataManager = dataManager;
    this.tag = "CreateGroupPresenter";
    this.disposables = new o0.a.c0.b();
  }

  public void detachView() {
    this.view = null;
    this.disposables.d();
  }
}
