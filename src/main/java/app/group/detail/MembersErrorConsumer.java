/*
 * Handles a failed member-list stream: the presenter's view, if attached, gets showMembersError
 * with code "0" and "error", and the throwable is logged under the presenter's tag.
 */
package app.group.detail;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class MembersErrorConsumer<T> implements Consumer<Throwable> {

  public final GroupDetailPresenter presenter;

  public MembersErrorConsumer(GroupDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) {
    Throwable it = throwable;
      GroupDetailView view = this.presenter.view;
      if (view != null) {
        view.showMembersError("0", "error");
      }
      Logger.tag(this.presenter.tag).logThrowable(it);
  }
}
