/*
 * Callbacks that UserDescObserver invokes with a Result's description text.
 */
package account.delegate;

import app.base.BaseView;

public interface UserDescView extends BaseView {

    void showError(String description);

    void showSuccess(String description);
}
