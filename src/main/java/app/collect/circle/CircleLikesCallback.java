/*
 * Success handler for a like request. When the Result is OK, its data is cast to CircleLikes and
 * passed to the view with the stored position and liked flag. Otherwise the view gets the Result's
 * code and description, and the description is logged as a warning. Nothing is reported once the
 * view is detached.
 */
package app.collect.circle;

import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CircleLikesCallback<T>
  implements Consumer
{
  public final CircleCollectPresenter presenter;
  public final int position;
  public final boolean liked;
  
  public CircleLikesCallback(CircleCollectPresenter paramCircleCollectPresenter, int paramInt, boolean paramBoolean)
  {
    this.presenter = paramCircleCollectPresenter;
    this.position = paramInt;
    this.liked = paramBoolean;
  }
  
  @Override
  public void accept(Object paramObject)
  {
    Result result = (Result)paramObject;
    if (result.OK())
    {
      CircleCollectView localView = this.presenter.view;
      if (localView != null) {
        localView.onLikeSuccess((CircleLikes)result.getData(), this.position, this.liked);
      }
    }
    else
    {
      CircleCollectView localView = this.presenter.view;
      if (localView != null) {
        localView.onLikeError(result.getCode(), result.getDescription());
      }
      Logger.tag(this.presenter.tag).warn(result.getDescription());
    }
  }
}
