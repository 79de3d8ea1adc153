package app.user.detail;

/**
 * Marker type for the user detail presenter; it declares no methods.
 */
public interface UserDetailPresenter {
}
