/*
 * Callbacks through which ExpertListPresenter reports bus events, list pages, follow results and
 * their errors. Error callbacks receive the response code and description, and the list callbacks
 * also receive the page number. The list arguments may be null.
 */
package app.expert.list;

import app.base.BaseView;
import app.bus.UserHolder;

import java.util.List;

import net.galsavo.gaming.data.entities.Expert;
import net.galsavo.gaming.data.entities.User;

public interface ExpertListView extends BaseView {

    void showEvent(UserHolder userHolder);

    void showExpertListError(String str, String str2, int i);

    void showExperts(List<Expert> list, int i);

    void showFansListError(String str, String str2, int i);

    void showFollowError(String str, String str2);

    void showFollowSuccess(String str, String str2, int i);

    void showFollowUserError(String str, String str2);

    void showFollowUserSuccess(String str, String str2, int i);

    void showUserList(List<User> list, int i);
}
