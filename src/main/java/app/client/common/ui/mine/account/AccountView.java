/*
 * Account screen callbacks: the loaded User, or a status code with a description.
 */
package app.client.common.ui.mine.account;

import net.galsavo.gaming.data.entities.User;

import app.base.BaseView;

public interface AccountView extends BaseView {
    void showAccount(User user);

    void showMessage(String status, String description);
}
