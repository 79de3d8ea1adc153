/*
 * Callbacks the presenter's consumers invoke on the screen: an update found, a selected-flag
 * change and a user event.
 */
package app.main;

import app.base.BaseView;

import app.bus.SelectedFlag;
import app.bus.UserHolder;

import net.galsavo.gaming.data.entities.UpdateBean;

public interface MainView extends BaseView {

    void onUpdateFound(UpdateBean update);

    void onStateChanged(SelectedFlag state);

    void onEventReceived(UserHolder event);

}
