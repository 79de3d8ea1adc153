/*
 * Empty marker type that FollowPresenter implements; it declares no methods.
 */
package app.news.detail.follow;

public interface FollowContract {
}
