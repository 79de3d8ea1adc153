package app.group.detail;

/**
 * GroupDetailPresenter implements it; holds the members the detail screen calls.
 */
public interface GroupDetailPresenterBase {
    GroupDetailView getView();

    void setView(GroupDetailView view);

    void loadGroupDetail(String groupId);

    void detachView();
}
