/*
 * Callbacks for the group detail screen, each pairing a success path with an error path that takes
 * a code and description.
 */
package app.group.detail;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.data.entities.User;

public interface GroupDetailView extends BaseView {
  void showMembersError(String code, String desc);

  void showMembers(List<User> list);

  void showDetailError(String code, String desc);

  void showGroupInfo(GroupInfo groupInfo);

  /**
   * The switch callbacks receive the state that was requested, as SwitchResultConsumer passes it,
   * not a state read back from the server.
   */
  void onSwitchUpdateFailed(boolean bool, String str1, String str2);

  void onSwitchUpdated(boolean bool);

  void showError(String code, String str2);
  void showSuccess(String desc);
}
