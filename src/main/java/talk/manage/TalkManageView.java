/*
 * Callbacks TalkManagePresenter uses for the ordered member list, a member-list error, and the
 * success or error of shutdownMember.
 */
package talk.manage;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.User;

public interface TalkManageView extends BaseView {

    public void showShutdownError(String code, String description);

    public void showShutdownSuccess(String description);

    public void showMembersError(String code, String description);

    public void showMembers(List<User> members);
}
