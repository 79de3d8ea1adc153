package app.match.exponent.row;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.f0.e.b.m;

/**
 * Loads exponent rows and forwards them to the attached view, if any.
 */
public final class ExponentRowsPresenter implements ExponentRowsContract {

  public final UserRepository repository;

  public final o0.a.c0.b disposables;

  public ExponentRowsView view;

  @Inject
  public ExponentRowsPresenter(UserRepository repository) {
    this.repository = repository;
    this.disposables = new o0.a.c0.b();
  }

  /**
   * Dropping the view before disposing means callbacks still in flight find no view and do
   * nothing.
   */
  public void clear() {
    this.view = null;
    disposables.d();
  }

  /**
   * Each call adds one subscription; all of them stay alive until clear().
   */
  public void loadExponent(String itemId, int type) {
    o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getMatchExponent(itemId, type)).p(new o0.a.e0.f_2() {
      @Override
      public void accept(Object o) {
        Result result = (Result) o;
        // A successful result with no data sends null to showRows, not an empty list.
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
    }, new o0.a.e0.f_2() {
      @Override
      public void accept(Object o) {
        // Transport errors carry no server code, so the fixed pair "0"/"error" is sent.
        ExponentRowsView view = ExponentRowsPresenter.this.view;
        if (view != null) {
          view.showError("0", "error");
        }
      }
    }, o0.a.f0.b.a.c, m.INSTANCE);
    disposables.b(subscribe);
  }
}
