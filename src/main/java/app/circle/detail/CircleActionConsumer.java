/*
 * Success handler for a circle action. An OK Result sends its description to showActionSuccess.
 * Otherwise an attached view gets the code and description, and both are logged as a warning under
 * the presenter's tag, even when no view is attached.
 */
package app.circle.detail;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleActionConsumer<T> implements Consumer {
  public CircleActionConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Result result = (Result) o;
    if (result.OK()) {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showActionSuccess(result.getDescription());
      }
    } else {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showActionError(result.getCode(), result.getDescription());
      }
      Logger.tag(presenter.tag).warn(result.getCode(),result.getDescription());
    }
  }

  public final CircleDetailPresenter presenter;
}
