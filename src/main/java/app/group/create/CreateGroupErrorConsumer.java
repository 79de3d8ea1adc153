package app.group.create;

import o0.a.e0.f_2;

/**
 * Any thrown error is shown as code "0" with the text "error".
 */
public final class CreateGroupErrorConsumer<T> implements f_2<Throwable> {
  public final CreateGroupPresenter presenter;

  public CreateGroupErrorConsumer(CreateGroupPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) {
    Throwable it = throwable;
      CreateGroupView createGroupView = presenter.view;
      if (createGroupView != null) {
        createGroupView.showError("0", "error");
      }
      v0.a.a.a(presenter.tag).c(it);
  }
}
