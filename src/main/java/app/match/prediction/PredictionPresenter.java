/*
 * Loads one page of featured predictions for a category and tag and hands it to the attached
 * PredictionView. The page arrives as a flat list of News items with a Divider between each pair.
 * The boolean type is sent to the API as 1 or 0. The page number is returned with both results and
 * errors, so the view knows which page they belong to. Pending loads live in disposables, and
 * clear drops the view and cancels them.
 */
package app.match.prediction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;
import kotlin.collections.CollectionsKt;

public final class PredictionPresenter implements PredictionContract {

  public PredictionView view;

  public final UserRepository repository;

  /**
   * Logger tag for warnings and errors from this presenter.
   */
  public final String tag;

  public final CompositeDisposable disposables;

  @Inject
  public PredictionPresenter(UserRepository repository) {
    this.repository = repository;
    this.tag = "PredictionPresenter";
    this.disposables = new CompositeDisposable();
  }

  public PredictionView getView() {
    return view;
  }

  public void setView(PredictionView view) {
    this.view = view;
  }

  public void clear() {
    this.view = null;
    disposables.clear();
  }

  public void loadPredictions(final String categoryId, String tag, boolean type, final int page) {
    // type true is sent as 1 and false as 0; the same page is echoed back to the view.
    Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getFeaturedList(categoryId, tag,
        type ? 1 : 0, page)).subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
          // An OK result with null or empty rows still reaches showNews, with an empty list.
          ArrayList<Object> items = new ArrayList<>();
          int i = 0;

          Rows rows = (Rows) result.getData();
          List<?> nodes = rows != null ? rows.getRows() : null;

          // Put a divider between consecutive news items.
          if (nodes != null && nodes.isEmpty() == false) {
            for (Object node : nodes) {
              int index = i + 1;
              // i goes negative only if the int counter overflows, and throwIndexOverflow then
              // throws.
              if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              items.add((News) node);

              // The divider is skipped after the last node: three news give News, Divider, News,
              // Divider, News, which is five entries.
              if (i < nodes.size() - 1) {
                items.add(new Divider(1));
              }
              i = index;
            }
          }

          PredictionView view = PredictionPresenter.this.view;
          if (view != null) {
            view.showNews(items, page);
          }
        } else {
          PredictionView view = PredictionPresenter.this.view;
          if (view != null) {
            view.showError(result.getCode(), result.getDescription(), page);
          }

          // A non-OK result is also logged as a warning with its description.
          Logger.tag(PredictionPresenter.this.tag).warn(result.getDescription());
        }
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        PredictionView view = PredictionPresenter.this.view;
        if (view != null) {
          // A stream error reports code "0" with the requested page, and the throwable is logged
          // after the view is told.
          view.showError("0", "error", page);
        }

        Logger.tag(PredictionPresenter.this.tag).logThrowable(throwable);
      }
    }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    // Kept so clear can cancel a load still in flight.
    disposables.add(subscribe);
  }
}
