package app.group.detail;

/**
 * Has no members. GroupDetailPresenter implements it.
 */
public interface GroupDetailPresenterBase {
    GroupDetailView getView();

    void setView(GroupDetailView view);

    void loadGroupDetail(String groupId);

    void detachView();
}
