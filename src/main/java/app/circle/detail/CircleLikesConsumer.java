/*
 * Success handler for a likes load. An OK Result's data is cast to CircleLikes and passed to
 * showLikes. Otherwise an attached view gets the code and description, and the description is
 * logged as a warning with or without a view.
 */
package app.circle.detail;

import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleLikesConsumer<T> implements Consumer {
  public CircleLikesConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Result result = (Result) o;
    if (result.OK()) {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showLikes((CircleLikes) result.getData());
      }
    } else {
      CircleDetailView view = presenter.view;
      if (view != null) {
        view.showLikesError(result.getCode(), result.getDescription());
      }
      Logger.tag(presenter.tag).warn(result.getDescription());
    }
  }

  public final CircleDetailPresenter presenter;
}
