/*
 * Screen contract for follow results: a success message with its type, or an error code and
 * message.
 */
package expert.detail.follow;

import app.base.BaseView;

public interface FollowView extends BaseView {
    void showFollowed(String message, String type);
    void showError(String code, String message);
}
