/*
 * Verification screen callback that receives the code on success.
 */
package app.verify;

import app.base.BaseView;

public interface VerifyView extends BaseView {

    public void showCode(final String code);
}
