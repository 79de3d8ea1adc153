package app.match.exponent;

import javax.inject.Inject;

import app.base.BaseView;
import app.data.repo.UserRepository;

/**
 * Holds no state besides an unused disposable container; the repository argument is not kept.
 */
public final class ExponentPresenter {

  public final o0.a.c0.b disposables;

  @Inject
  public ExponentPresenter(UserRepository repository) {
    this.disposables = new o0.a.c0.b();
  }

  public void attach(BaseView baseView) {
    ExponentView view = (ExponentView) baseView;
  }
}
