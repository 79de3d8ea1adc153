/*
 * Error handler for a like request: it reports the failure to the presenter's view, when attached,
 * with code "0" and description "error", then logs the throwable under the presenter's tag.
 */
package app.collect.circle;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleErrorCallback<T>
  implements Consumer
{
  public final CircleCollectPresenter presenter;
  
  public CircleErrorCallback(CircleCollectPresenter paramCircleCollectPresenter)
  {
    this.presenter = paramCircleCollectPresenter;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    Throwable throwable = (Throwable)paramObject;
    CircleCollectView localView = this.presenter.view;
    if (localView != null) {
      localView.onLikeError("0", "error");
    }
    Logger.tag(this.presenter.tag).logThrowable(throwable);
  }
}
