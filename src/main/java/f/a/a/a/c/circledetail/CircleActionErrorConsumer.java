package f.a.a.a.c.circledetail;

import o0.a.e0.f_2;

/**
 * Handles a thrown action failure: the view gets code "0", and the Throwable is logged under the
 * presenter tag.
 */
public final class CircleActionErrorConsumer<T> implements f_2 {
  public CircleActionErrorConsumer(CircleDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Throwable error = (Throwable) o;
    CircleDetailView view = presenter.view;
    if (view != null) {
      view.showActionError("0", "error");
    }
    v0.a.a.a(presenter.tag).c(error);
  }

  public final CircleDetailPresenter presenter;
}
