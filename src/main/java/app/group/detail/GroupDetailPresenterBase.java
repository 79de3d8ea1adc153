package app.group.detail;

/**
 * Has no members. GroupDetailPresenter implements it.
 */
public interface GroupDetailPresenterBase {
}
