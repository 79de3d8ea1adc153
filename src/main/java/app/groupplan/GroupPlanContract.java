package app.groupplan;

/**
 * Marker type implemented by GroupPlanPresenter; it declares no methods.
 */
public interface GroupPlanContract {

}
