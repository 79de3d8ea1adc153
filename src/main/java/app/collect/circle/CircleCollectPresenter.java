/*
 * Runs the circle collection list and delete requests and reports the results to an attached
 * CircleCollectView. Each subscription goes into one CompositeDisposable. Callbacks read view when
 * they run, so after detach sets it to null, late responses are only logged. A Result whose OK()
 * is false is reported with its own code and description, while a thrown error is reported with
 * code "0" and description "error".
 */
package app.collect.circle;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class CircleCollectPresenter
  implements CircleMarker
{
  public final CompositeDisposable disposables;
  public final UserRepository repository;
  public final String tag;
  /**
   * Set by the host after construction and cleared by detach; every callback checks it for null.
   */
  public CircleCollectView view;
  
  @Inject
  public CircleCollectPresenter(UserRepository paramUserRepository)
  {
    this.repository = paramUserRepository;
    this.tag = "CircleCollectPresenter";
    this.disposables = new CompositeDisposable();
  }
  
  /**
   * paramInt is sent to the API with the id list. paramBoolean does not affect the request and is
   * handed back unchanged to onDeleteSuccess.
   */
  public void deleteCollections(List<String> paramList, int paramInt, final boolean paramBoolean)
  {
    Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.deleteCollection(paramList, paramInt)).subscribe(new Consumer()
    {
      @Override
      public void accept(Object paramAnonymousObject)
      {
        Result result = (Result)paramAnonymousObject;
        if (result.OK())
        {
          CircleCollectView localView = CircleCollectPresenter.this.view;
          if (localView != null) {
            localView.onDeleteSuccess(result.getDescription(), paramBoolean);
          }
        }
        else
        {
          CircleCollectView localView = CircleCollectPresenter.this.view;
          if (localView != null) {
            localView.onDeleteError(result.getCode(), result.getDescription());
          }
          Logger.tag(CircleCollectPresenter.this.tag).warn(result.getDescription());
        }
      }
    }, new Consumer()
    {
      @Override
      public void accept(Object paramAnonymousObject)
      {
        Throwable throwable = (Throwable)paramAnonymousObject;
        CircleCollectView localView = CircleCollectPresenter.this.view;
        if (localView != null) {
          localView.onDeleteError("0", "error");
        }
        Logger.tag(CircleCollectPresenter.this.tag).logThrowable(throwable);
      }
    }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    this.disposables.add(disposable);
  }
  
  /**
   * Call this when the view goes away: clear disposes every pending request, and the composite
   * stays usable for later calls.
   */
  public void detach()
  {
    this.view = null;
    this.disposables.clear();
  }
  
  /**
   * The request always uses type 2 whatever the arguments are. paramInt only travels back to
   * showCircleList or onCircleListError with the outcome.
   */
  public void loadCircleCollection(String paramString, final int paramInt)
  {
    Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getCircleCollection(paramString, 2)).subscribe(new Consumer()
    {
      @Override
      public void accept(Object paramAnonymousObject)
      {
        Result result = (Result)paramAnonymousObject;
        if (result.OK())
        {
          CircleCollectView localView = CircleCollectPresenter.this.view;
          if (localView != null) {
            // The data is cast to a List unchecked, so a successful result's payload must be a
            // list of items.
            localView.showCircleList((List)result.getData(), paramInt);
          }
        }
        else
        {
          CircleCollectView localView = CircleCollectPresenter.this.view;
          if (localView != null) {
            localView.onCircleListError(result.getCode(), result.getDescription(), paramInt);
          }
          Logger.tag(CircleCollectPresenter.this.tag).warn(result.getDescription());
        }
      }
    }, new Consumer()
    {
      @Override
      public void accept(Object paramAnonymousObject)
      {
        Throwable throwable = (Throwable)paramAnonymousObject;
        CircleCollectView localView = CircleCollectPresenter.this.view;
        if (localView != null) {
          localView.onCircleListError("0", "error", paramInt);
        }
        Logger.tag(CircleCollectPresenter.this.tag).logThrowable(throwable);
      }
    }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    this.disposables.add(disposable);
  }
}
