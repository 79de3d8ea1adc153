/*
 * Error handler for loading circle detail. An attached view gets showDetailError with code "0" and
 * text "error", and the throwable is logged under the presenter's tag either way.
 */
package app.circle.detail;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleDetailErrorConsumer<T> implements Consumer {
  public CircleDetailErrorConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Throwable error = (Throwable) o;
    CircleDetailView view = presenter.view;
    if (view != null) {
      view.showDetailError("0", "error");
    }
    Logger.tag(presenter.tag).logThrowable(error);
  }

  public final CircleDetailPresenter presenter;
}
