package app.match.prediction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

import y.k.a.a.j1.e0;

/**
 * Loads featured predictions page by page and mixes dividers into the list.
 */
public final class PredictionPresenter implements PredictionContract {

  public PredictionView view;

  public final UserRepository repository;

  public final String tag;

  public final o0.a.c0.b disposables;

  @Inject
  public PredictionPresenter(UserRepository repository) {
    this.repository = repository;
    this.tag = "PredictionPresenter";
    this.disposables = new o0.a.c0.b();
  }

  /**
   * The view is dropped first, so late callbacks skip it; then all subscriptions are disposed.
   */
  public void clear() {
    this.view = null;
    disposables.d();
  }

  /**
   * The tag argument goes to the API; the tag field is used only for logging. type is sent as 1 or
   * 0.
   */
  public void loadPredictions(final String categoryId, String tag, boolean type, final int page) {
    o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getFeaturedList(categoryId, tag,
        type ? 1 : 0, page)).p(new f_2() {
      @Override
      public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
          ArrayList<Object> items = new ArrayList<>();
          int i = 0;

          Rows rows = (Rows) result.getData();
          List<?> nodes = rows != null ? rows.getRows() : null;

          // Put a divider between consecutive news items.
          if (nodes != null && nodes.isEmpty() == false) {
            for (Object node : nodes) {
              int index = i + 1;
              if (i < 0) {
                e0.B2();
                throw null;
              }
              // Every node must be a News, or the cast throws inside the callback.
              items.add((News) node);

              if (i < nodes.size() - 1) {
                items.add(new Divider(1));
              }
              i = index;
            }
          }

          PredictionView view = PredictionPresenter.this.view;
          if (view != null) {
            // page is passed back so the view can tell the first page from later ones.
            view.showNews(items, page);
          }
        } else {
          PredictionView view = PredictionPresenter.this.view;
          if (view != null) {
            view.showError(result.getCode(), result.getDescription(), page);
          }

          // Server-side failures are logged with their description under the presenter's tag.
          v0.a.a.a(PredictionPresenter.this.tag).b(result.getDescription());
        }
      }
    }, new f_2() {
      @Override
      public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        PredictionView view = PredictionPresenter.this.view;
        if (view != null) {
          view.showError("0", "error", page);
        }

        // Transport failures send the fixed pair "0"/"error" and log the throwable itself.
        v0.a.a.a(PredictionPresenter.this.tag).c(throwable);
      }
    }, o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(subscribe);
  }
}
