/*
 * Callbacks the user-detail presenter and consumers drive: the user load result or error, and
 * follow success or error.
 */
package app.user.detail;

import net.galsavo.gaming.data.entities.User;

import app.base.BaseView;

public interface UserDetailView extends BaseView {

    void showUserError(String err, String errMsg);
    void showUser(User user);
    void showFollowError(String err, String errMsg);
    void showFollowSuccess(String userId, String nickname);
}
