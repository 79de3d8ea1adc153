/*
 * Callbacks for the group creation screen: the created group on success, or a code and description
 * on failure.
 */
package app.group.create;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.Group;

public interface CreateGroupView extends BaseView {
  void onGroupCreated(Group group);

  void showError(String code, String desc);
}
