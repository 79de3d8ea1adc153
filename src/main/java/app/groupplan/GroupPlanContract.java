package app.groupplan;

/**
 * Marker type implemented by GroupPlanPresenter; it declares no methods.
 */
public interface GroupPlanContract {
    GroupPlanView getView();

    void setView(GroupPlanView view);

    void loadGroupPlan(String id, int page);

    void detachView();
}
