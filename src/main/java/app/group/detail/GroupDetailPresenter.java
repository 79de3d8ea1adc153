package app.group.detail;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.data.entities.Result;

public final class GroupDetailPresenter implements GroupDetailPresenterBase {
  public GroupDetailView view;
  public final String tag;
  public final o0.a.c0.b disposables;
  public final UserRepository dataManager;

  @Inject
  public GroupDetailPresenter(UserRepository dataManager) {
    this.dataManager = dataManager;
    this.tag = "GroupDetailPresenter";
    this.disposables = new o0.a.c0.b();
  }

  public void detachView() {
    view = null;
    disposables.d();
  }

  /**
   * Loads group info. Success shows the data. Failure shows the server code and description.
   */
  public void loadGroupDetail(String groupId) {
    disposables.b(
        d0.a.a.a.v0.l.c1.b.y0(dataManager.remoteSource.emperorApi.getGroupDetailInfo(groupId))
            .p(new o0.a.e0.f_2<Result< ? extends GroupInfo>>() {
              public void accept(Result<? extends GroupInfo> it) {
                Result<? extends GroupInfo> result = (it);
                if (result.OK()) {
                  // The view is read inside the callback, since detachView may have cleared it
                  // after the request started.
                  GroupDetailView view = GroupDetailPresenter.this.view;
                  if (view != null) {
                    // The data is cast and passed without a null check.
                    view.showGroupInfo((GroupInfo)result.getData());
                  }
                } else {
                  GroupDetailView view2 = GroupDetailPresenter.this.view;
                  if (view2 != null) {
                    view2.showDetailError(result.getCode(), result.getDescription());
                  }

                  v0.a.a.a(tag).b(result.getDescription());
                }
              }
            }, new o0.a.e0.f_2<Throwable>() {
              public void accept(Throwable error) {
                // A thrown error shows code "0" with the text "error" as a detail error.
                GroupDetailView view = GroupDetailPresenter.this.view;
                  if (view != null) {
                    view.showDetailError("0", "error");
                  }

                  v0.a.a.a(tag).c(error);
              }
            }, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE));
  }


}
