package app.user.detail;

/**
 * The user detail presenter as UserDetailDelegate calls it: its view, follow and detach.
 */
public interface UserDetailPresenter {
    UserDetailView getView();

    void setView(UserDetailView view);

    void followUser(String userId, String nickname);

    void detachView();
}
