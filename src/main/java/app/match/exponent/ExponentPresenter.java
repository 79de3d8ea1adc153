/*
 * Presenter for the exponent screen, created by injection. It owns a CompositeDisposable, and
 * attach expects its view to be an ExponentView.
 */
package app.match.exponent;

import javax.inject.Inject;

import app.base.BaseView;
import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;

public final class ExponentPresenter {

  public final CompositeDisposable disposables;

  @Inject
  public ExponentPresenter(UserRepository repository) {
    this.disposables = new CompositeDisposable();
  }

  public void attach(BaseView baseView) {
    ExponentView view = (ExponentView) baseView;
  }
}
