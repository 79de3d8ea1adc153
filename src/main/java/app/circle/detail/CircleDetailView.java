/*
 * Callbacks that a circle detail screen implements, with one success and one error method for each
 * operation: follow, publish, detail load, likes and actions. The handlers in this package pass
 * code "0" when a request throws.
 */
package app.circle.detail;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.CircleDetail;
import net.galsavo.gaming.data.entities.CircleLikes;

public interface CircleDetailView extends BaseView {

  void showFollowSuccess(String description);

  void showFollowError(String code, String errorMsg);

  void showPublishSuccess(String description);

  void showPublishError(String code, String errorMsg);

  void showCircleDetail(CircleDetail detail);

  void showDetailError(String code, String errorMsg);

  void showLikes(CircleLikes details);

  void showLikesError(String code, String errorMsg);

  void showActionSuccess(String description);

  void showActionError(String code, String errorMsg);
}
