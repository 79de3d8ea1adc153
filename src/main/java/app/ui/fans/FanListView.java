/*
 * Callbacks the fan screen implements. Seven show methods take a flag object from app.bus and
 * showProfile takes a UserHolder, each fed by a forward consumer; the rest take a user, a message
 * string, or an error code and message.
 */
package app.ui.fans;

import app.base.BaseView;
import app.bus.ActivatedFlag;
import app.bus.DismissedFlag;
import app.bus.FocusedFlag;
import app.bus.HiddenFlag;
import app.bus.LoadingFlag;
import app.bus.PressedFlag;
import app.bus.SelectedFlag;
import app.bus.UserHolder;

import net.galsavo.gaming.data.entities.User;

public interface FanListView extends BaseView {
    void showCards(HiddenFlag status);
    void showDetail(SelectedFlag flag);
    void showList(FocusedFlag status);
    void showStatus(DismissedFlag status);
    void showRecord(LoadingFlag status);
    void showSummary(ActivatedFlag flag);
    void showBanner(PressedFlag status);
    void showUser(User user);
    void showError(String code, String message);
    void showMessage(String message);
    void showProfile(UserHolder userHolder);
}
