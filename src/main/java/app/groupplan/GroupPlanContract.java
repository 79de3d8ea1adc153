package app.groupplan;

/**
 * Implemented by GroupPlanPresenter; holds the members the plan screen calls.
 */
public interface GroupPlanContract {
    GroupPlanView getView();

    void setView(GroupPlanView view);

    void loadGroupPlan(String id, int page);

    void detachView();
}
