/*
 * Empty marker interface implemented by FollowPresenter; it declares no methods.
 */
package expert.detail.follow;

public interface FollowContract {

}
