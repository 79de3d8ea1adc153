/*
 * Private message screen contract: showMessages and showLoadError serve the list load, and
 * showEmpty and showError serve the separate result consumers.
 */
package app.mine.notice.privates;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.PrivateMsg;

public interface PrivateView extends BaseView {

    void showMessages(List<PrivateMsg> messages);

    void showEmpty();

    void showError(String code, String description);

    void showLoadError(String code, String description);
}
