/*
 * Handles a failed group-creation stream: the presenter's view, if attached, gets showError with
 * code "0" and description "error", and the throwable is logged under the presenter's tag.
 */
package app.group.create;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CreateGroupErrorConsumer<T> implements Consumer<Throwable> {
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
      Logger.tag(presenter.tag).logThrowable(it);
  }
}
