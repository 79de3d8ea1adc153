/*
 * Error handler for a circle action. An attached view gets code "0" and text "error", and the
 * throwable is logged under the presenter's tag in every case.
 */
package app.circle.detail;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleActionErrorConsumer<T> implements Consumer {
  public CircleActionErrorConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Throwable error = (Throwable) o;
    CircleDetailView view = presenter.view;
    if (view != null) {
      view.showActionError("0", "error");
    }
    Logger.tag(presenter.tag).logThrowable(error);
  }

  public final CircleDetailPresenter presenter;
}
