/*
 * Passes a group-creation Result to the presenter's view, reading the view at call time and
 * skipping it when null. Failure shows code and description and logs the description as a warning.
 */
package app.group.create;

import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CreateGroupResultConsumer<T> implements Consumer<Result<? extends Group>> {

  public final CreateGroupPresenter presenter;

  public CreateGroupResultConsumer(CreateGroupPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Result<? extends Group> result) {
    Result<? extends Group> it = result;
    // The early return means onGroupCreated runs only for OK results.
    if (!it.OK()) {
      CreateGroupView createGroupView = presenter.view;
      if (createGroupView != null) {
        createGroupView.showError(it.getCode(), it.getDescription());
      }
      Logger.tag(presenter.tag).warn(it.getDescription());
        return;
    }
    CreateGroupView createGroupView = presenter.view;
    if (createGroupView != null) {
      // getData is handed on without a null check, so the view may receive null.
      createGroupView.onGroupCreated(it.getData());
    }
  }
}
