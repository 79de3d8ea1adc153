package f.a.a.a.c.circledetail;

import app.data.repo.UserRepository;

import java.io.File;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Holds the view until detachView. Every handler, including the separate consumer classes,
 * null-checks it before use.
 */
public final class CircleDetailPresenter implements CircleDetailContract {

  public final String tag = "CircleDetailPresenter";
  public final o0.a.c0.b disposables = new o0.a.c0.b();
  public final UserRepository repository;

  public CircleDetailView view;

  @Inject public CircleDetailPresenter(UserRepository repository) {
    this.repository = repository;
  }

  /**
   * The view is cleared before d(), so handlers that still run do nothing.
   */
  public void detachView() {
    this.view = null;
    disposables.d();
  }

  /**
   * Success passes the Result data string to the view, not the description. A non-OK Result shows
   * the code but logs only the description.
   */
  public void followUser(String code) {
    o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.followUser(code))
        .p((f_2) o -> {
            Result result = (Result) o;
            if (result.OK()) {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                String data = (String) result.getData();
                // A null data string is replaced by "0", so showFollowSuccess never receives null.
                view.showFollowSuccess(data == null ? "0" : data);
              }
            } else {
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showFollowError(result.getCode(), result.getDescription());
              }

              v0.a.a.a(tag).b(result.getDescription());
            }
        }, new f_2() {
            @Override public void accept(Object o) {
              Throwable error = (Throwable) o;
              CircleDetailView view = CircleDetailPresenter.this.view;
              if (view != null) {
                view.showFollowError("0","error");
              }

              v0.a.a.a(tag).c(error);
            }
          }, o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(subscribe);
  }

  /**
   * Success passes the server description to the view. A thrown failure passes code "0" and the
   * message "error".
   */
  public void publishPost(String title, String content, int type, String gameid, File[] images) {
    o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remote.addCirclePost(title, null, type, gameid, images))
        .p((f_2) o -> {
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

              v0.a.a.a(tag).b(result.getDescription());
            }
          }, new f_2() {
              @Override public void accept(Object o) {
                Throwable error = (Throwable) o;
                CircleDetailView view = CircleDetailPresenter.this.view;
                if (view != null) {
                  view.showPublishError("0","error");
                }

                v0.a.a.a(tag).c(error);
              }
          }, o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(subscribe);
  }
}
