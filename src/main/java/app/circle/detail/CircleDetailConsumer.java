/*
 * Routes a circle-detail Result to the presenter's view: an OK result shows the detail, any other
 * shows its code and description. Each branch reads presenter.view at call time and skips the view
 * call when it is null, as after detachView.
 */
package app.circle.detail;

import net.galsavo.gaming.data.entities.CircleDetail;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Handles the Result for circle detail. On success the data must be a CircleDetail, or the cast
 * throws.
 */
public final class CircleDetailConsumer<T> implements Consumer {
  public CircleDetailConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Result result = (Result) o;
    if (result.OK()) {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showCircleDetail((CircleDetail) result.getData());
      }
    } else {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showDetailError(result.getCode(), result.getDescription());
      }
      // This runs even while detached, and logs only the description, not the code.
      Logger.tag(presenter.tag).warn(result.getDescription());
    }
  }

  public final CircleDetailPresenter presenter;
}
