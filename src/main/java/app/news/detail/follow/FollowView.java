/*
 * Callbacks that FollowPresenter uses to report a follow request's success or failure.
 */
package app.news.detail.follow;

import app.base.BaseView;

public interface FollowView extends BaseView {
    void onFollowFailed(String code, String description);

    void onFollowSucceeded(String data, String userName);
}
