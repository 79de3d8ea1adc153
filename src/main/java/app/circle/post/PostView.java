/*
 * View callbacks for the post screen: a success message, or an error code with its message.
 */
package app.circle.post;

import app.base.BaseView;

public interface PostView extends BaseView {

    void showMessage(String message);

    void showError(String code, String message);
}
