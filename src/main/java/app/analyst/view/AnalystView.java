/*
 * Callbacks the presenter delivers to the analyst screen: page loaded or failed, follow succeeded
 * or failed, and UserHolder updates from the event bus.
 */
package app.analyst.view;

import app.base.BaseView;
import app.bus.UserHolder;

import net.galsavo.gaming.data.entities.Analyst;

public interface AnalystView extends BaseView {

    void onAnalystLoaded(Analyst analyst, int page);

    void onAnalystError(String code, Throwable e, int page);

    void onFollowSucceeded(String description, String analystId);

    void onFollowFailed(String code, String description);

    void onUpdate(UserHolder userHolder);
}
