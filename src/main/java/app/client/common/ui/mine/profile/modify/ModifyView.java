/*
 * View callbacks keyed by the field name that was passed to ModifyPresenter.modify.
 */
package app.client.common.ui.mine.profile.modify;

import app.base.BaseView;

public interface ModifyView extends BaseView {


    void showError(String field, String msg);

    void showSuccess(String modified);
}
