package app.group.detail;

/**
 * A thrown error shows code "0" with the text "error".
 */
public final class ActionErrorConsumer<T> implements o0.a.e0.f_2<Throwable> {
  public final GroupDetailPresenter presenter;

  public ActionErrorConsumer(GroupDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) {
    Throwable it = throwable;
      GroupDetailView view = this.presenter.view;
      if (view != null) {
        view.showError("0", "error");
      }
      v0.a.a.a(this.presenter.tag).c(it);
  }
}
