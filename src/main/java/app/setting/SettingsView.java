/*
 * Callbacks the settings screen implements. SettingsPresenter and the listener and consumer
 * classes call them only when the presenter's view field is non-null.
 */
package app.setting;

import app.base.BaseView;
import app.bus.FocusedFlag;

import net.galsavo.gaming.data.entities.User;

public interface SettingsView extends BaseView{

    void showUploadResult(FocusedFlag result);

    void showSubmitError(String code, String descriptionWord);

    void onSubmitSuccess();

    void onLogoutComplete();

    void onAvatarUploaded();

    void showUser(User user);

    void showAvatarUploadError(String code, String descriptionWord);
}
