/*
 * Delivers a member-list Result to the presenter's current view. Success passes the rows, and
 * failure shows code and description and logs the description as a warning; a null view is
 * skipped.
 */
package app.group.detail;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class MembersResultConsumer<T> implements Consumer<Result<? extends Rows<User>>> {
  public final GroupDetailPresenter presenter;

  public MembersResultConsumer(GroupDetailPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Result<? extends Rows<User>> result) {
    Result<? extends Rows<User>> it = result;
      if (it.OK()) {
        GroupDetailView groupDetailView = this.presenter.view;
        if (groupDetailView != null) {
          // Null data gives showMembers a null list rather than an empty one, so the view must
          // accept null.
          groupDetailView.showMembers(it.getData() !=null ? it.getData().getRows() :null);
        }
      } else {
        GroupDetailView groupDetailView = this.presenter.view;
        if (groupDetailView != null) {
          groupDetailView.showMembersError(it.getCode(), it.getDescription());
        }
        Logger.tag(this.presenter.tag).warn(it.getDescription());
      }

  }
}
