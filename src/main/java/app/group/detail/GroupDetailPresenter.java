/*
 * Loads a group's detail info from the remote API and gives it, or a code and description on
 * failure, to the attached GroupDetailView. setView attaches the view. The inline callbacks and
 * the package's consumer classes read the public view and tag fields when they run. Subscriptions
 * go into one composite that detachView clears.
 */
package app.group.detail;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GroupDetailPresenter implements GroupDetailPresenterBase {
  public GroupDetailView view;
  public final String tag;
  public final CompositeDisposable disposables;
  public final UserRepository dataManager;

  @Inject
  public GroupDetailPresenter(UserRepository dataManager) {
    this.dataManager = dataManager;
    this.tag = "GroupDetailPresenter";
    this.disposables = new CompositeDisposable();
  }

  @Override
  public GroupDetailView getView() {
    return view;
  }

  @Override
  public void setView(GroupDetailView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
    disposables.clear();
  }

  /**
   * remoteSource is used without a null check, so a null one throws before anything is subscribed.
   */
  public void loadGroupDetail(String groupId) {
    disposables.add(
        d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.emperorApi.getGroupDetailInfo(groupId))
            .subscribe(new Consumer<Result< ? extends GroupInfo>>() {
              public void accept(Result<? extends GroupInfo> it) {
                Result<? extends GroupInfo> result = (it);
                if (result.OK()) {
                  GroupDetailView view = GroupDetailPresenter.this.view;
                  if (view != null) {
                    // The cast only narrows the wildcard; getData may still be null and is passed
                    // on as it is.
                    view.showGroupInfo((GroupInfo)result.getData());
                  }
                } else {
                  GroupDetailView view2 = GroupDetailPresenter.this.view;
                  if (view2 != null) {
                    view2.showDetailError(result.getCode(), result.getDescription());
                  }

                  Logger.tag(tag).warn(result.getDescription());
                }
              }
            }, new Consumer<Throwable>() {
              // Errors become code "0" with "error", so the view shows them through the same
              // showDetailError path as server failures.
              public void accept(Throwable error) {
                GroupDetailView view = GroupDetailPresenter.this.view;
                  if (view != null) {
                    view.showDetailError("0", "error");
                  }

                  Logger.tag(tag).logThrowable(error);
              }
            }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
  }


}
