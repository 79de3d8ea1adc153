/*
 * Loads one exponent table for an item id and type from the remote API and reports to the attached
 * ExponentRowsView. An OK result passes its rows, or null when it carries no data, to showRows. A
 * non-OK result or a stream error goes to showError. Each subscription is kept in disposables, so
 * clear can drop the view and cancel pending loads.
 */
package app.match.exponent.row;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public final class ExponentRowsPresenter implements ExponentRowsContract {

  public final UserRepository repository;

  public final CompositeDisposable disposables;

  /**
   * Set by the screen and nulled by clear; every callback checks it, so results arriving after
   * clear are dropped.
   */
  public ExponentRowsView view;

  @Inject
  public ExponentRowsPresenter(UserRepository repository) {
    this.repository = repository;
    this.disposables = new CompositeDisposable();
  }

  public void clear() {
    this.view = null;
    // Uses clear rather than dispose, so the same composite still accepts later loads.
    disposables.clear();
  }

  public void loadExponent(String itemId, int type) {
    // The four-argument subscribe takes the result handler, the error handler, an empty completion
    // action, and a hook that requests unbounded items.
    Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getMatchExponent(itemId, type)).subscribe(new Consumer() {
      @Override
      public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
          ExponentRowsView view = ExponentRowsPresenter.this.view;
          if (view != null) {
            Rows data = (Rows) result.getData();
            view.showRows(data != null ? data.getRows() : null);
          }
        } else {
          ExponentRowsView view = ExponentRowsPresenter.this.view;
          if (view != null) {
            view.showError(result.getCode(), result.getDescription());
          }
        }
      }
    }, new Consumer() {
      @Override
      public void accept(Object o) {
        ExponentRowsView view = ExponentRowsPresenter.this.view;
        if (view != null) {
          // A stream error carries no server code, so the fixed code "0" and the text "error" are
          // reported.
          view.showError("0", "error");
        }
      }
    }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
    disposables.add(subscribe);
  }
}
