/*
 * Callbacks through which the presenter and its consumers report member loads and operation
 * outcomes, with server codes and descriptions.
 */
package app.group.member;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.User;

public interface GroupMemberView extends BaseView {

    void onOperationSucceeded(String description);

    void onLoadMembersFailed(String code, String description);

    void onMembersLoaded(List<User> members);

    void onOperationFailed(String code, String description);
}
