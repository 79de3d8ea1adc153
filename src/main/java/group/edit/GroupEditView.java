/*
 * Callbacks GroupEditPresenter uses to report a loaded group, a successful update, or an update
 * error with its code.
 */
package group.edit;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.GroupInfo;

public interface GroupEditView extends BaseView {

    public void showUpdateSuccess(String description);

    public void showGroupInfo(GroupInfo info);

    public void showUpdateError(String code, String description);
}
