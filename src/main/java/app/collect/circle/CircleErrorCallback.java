package app.collect.circle;

/**
 * Handles a like Throwable by reporting "0" and "error" to the view, only while one is attached.
 */
public final class CircleErrorCallback<T>
  implements o0.a.e0.f_2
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
    v0.a.a.a(this.presenter.tag).c(throwable);
  }
}
