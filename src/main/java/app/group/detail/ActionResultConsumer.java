package app.group.detail;

import net.galsavo.gaming.data.entities.Result;

/**
 * Generic action handler. Success shows the server description. Failure shows the code and
 * description.
 */
public final class ActionResultConsumer<T> implements o0.a.e0.f_2<Result< ? extends Object>> {
  public final GroupDetailPresenter presenter;

  public ActionResultConsumer(GroupDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Result<? extends Object> result) {
    Result<? extends Object> it =result;
      if (it.OK()) {
        GroupDetailView view = this.presenter.view;
        if (view != null) {
          view.showSuccess(it.getDescription());
        }
      } else {
        GroupDetailView view2 = this.presenter.view;
        if (view2 != null) {
          view2.showError(it.getCode(), it.getDescription());
        }

        v0.a.a.a(this.presenter.tag).b(it.getDescription());
      }
  }
}
