/*
 * Callbacks the add-chat consumers call with a group or an error.
 */
package app.circle.addchat;

import net.galsavo.gaming.data.entities.Group;

import app.base.BaseView;

public interface AddChatView extends BaseView {

    void showGroup(Group data);

    void showError(String code, String description);
}
