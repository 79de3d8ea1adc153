/*
 * Presenter for a circle detail screen. It follows users and publishes posts through the remote
 * source, turning each Result into a success or error call on the view. Subscriptions collect in
 * one CompositeDisposable that detachView empties. Handlers read view only when they fire, so
 * results arriving after detach are dropped. The consumer classes in this package read its view
 * and tag the same way.
 */
package app.circle.detail;

import app.data.repo.UserRepository;

import java.io.File;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class CircleDetailPresenter implements CircleDetailContract {

  /**
   * Log tag used by this presenter and by the consumer classes in this package.
   */
  public final String tag = "CircleDetailPresenter";
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final UserRepository repository;

  /**
   * Public and set by callers. detachView nulls it, and every handler checks for null before
   * calling it.
   */
  public CircleDetailView view;

  @Inject public CircleDetailPresenter(UserRepository repository) {
    this.repository = repository;
  }

  /**
   * The view is cleared before clear(), so handlers that still run do nothing.
   */
  public void detachView() {
    this.view = null;
    // Unlike dispose, clear leaves the set open, so later calls can still add subscriptions.
    disposables.clear();
  }

  /**
   * On OK, the Result data is read as a String and passed to showFollowSuccess. For example, data
   * "1" passes "1" and null data passes "0". A failed Result shows its code and description and
   * logs the description. A thrown error shows code "0" and logs the throwable.
   */
  public void followUser(String code) {
    Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.followUser(code))
        .subscribe((Consumer) o -> {
            Result result = (Result) o;
            if (result.OK()) {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                String data = (String) result.getData();
                view.showFollowSuccess(data == null ? "0" : data);
              }
            } else {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showFollowError(result.getCode(), result.getDescription());
              }

              Logger.tag(tag).warn(result.getDescription());
            }
        }, new Consumer() {
            @Override public void accept(Object o) {
              Throwable error = (Throwable) o;
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showFollowError("0","error");
              }

              Logger.tag(tag).logThrowable(error);
            }
          }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    disposables.add(subscribe);
  }

  /**
   * Sends the title, type, game id and image files through the remote source's editComment. An OK
   * Result passes its description to showPublishSuccess. Otherwise the code and description go to
   * showPublishError and the description is logged; a thrown error shows code "0".
   */
  public void publishPost(String title, String content, int type, String gameid, File[] images) {
    Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.editComment(title, null, type, gameid, images))
        .subscribe((Consumer) o -> {
            Result result = (Result) o;
            if (result.OK()) {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showPublishSuccess(result.getDescription());
              }
            } else {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showPublishError(result.getCode(), result.getDescription());
              }

              Logger.tag(tag).warn(result.getDescription());
            }
          }, new Consumer() {
              @Override public void accept(Object o) {
                Throwable error = (Throwable) o;
                CircleDetailView view = CircleDetailPresenter.this.view;
                if (view != null) {
                  view.showPublishError("0","error");
                }

                Logger.tag(tag).logThrowable(error);
              }
          }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    disposables.add(subscribe);
  }
}
