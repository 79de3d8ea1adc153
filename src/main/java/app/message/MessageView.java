/*
 * Callbacks for the message screen. List results and list errors carry the requested page;
 * single-message results and other errors do not.
 */
package app.message;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.Message;

public interface MessageView extends BaseView {

    /**
     * 显示消息列表
     */
    void showMessages(List<Message> messages, int page);

    /**
     * 显示消息明细
     */
    void showMessage(Message message);

    void showMessagesError(String code, String description, int page);

    /**
     * 显示其它错误
     */
    void showError(String code, String description);

}
