/*
 * Callbacks the group consumers use to show a loaded group or an error.
 */
package app.group.join;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.Group;

public interface GroupView extends BaseView {

    void showError(String code, String message);

    void showGroup(Group group);
}
