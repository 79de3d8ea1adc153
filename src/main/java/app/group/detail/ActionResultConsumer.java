/*
 * Reports a group action Result on the presenter's current view. OK shows the description through
 * showSuccess; any other result shows code and description through showError and logs the
 * description as a warning. A null view is skipped.
 */
package app.group.detail;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ActionResultConsumer<T> implements Consumer<Result< ? extends Object>> {
  public final GroupDetailPresenter presenter;

  public ActionResultConsumer(GroupDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Result<? extends Object> result) {
    Result<? extends Object> it =result;
      if (it.OK()) {
        GroupDetailView view = this.presenter.view;
        if (view != null) {
          view.showSuccess(it.getDescription());
        }
      } else {
        GroupDetailView view2 = this.presenter.view;
        if (view2 != null) {
          view2.showError(it.getCode(), it.getDescription());
        }

        Logger.tag(this.presenter.tag).warn(it.getDescription());
      }
  }
}
