/*
 * Callbacks through which the chat presenter's consumers update the screen: ListResultConsumer and
 * ListErrorConsumer report list loads, PositionedResultConsumer reports per-message operations,
 * and ErrorConsumer reports failed operations.
 */
package app.chat.message;

import java.util.List;

import app.base.BaseView;
import net.galsavo.gaming.data.entities.ChatMsg;

public interface ChatView extends BaseView {

    void showMessages(List<ChatMsg> list);

    void showChatNotice(String token, String pushString);

    void showToast(String message);

    void showProgress(String progress);


    void showSendResult(String appFailedTip, String failureMessage);

    void showFailure(String failCode, String failureMessage);



    void showListFailure(String failCode, String failureMessage);

    void onOperationSuccess(int position, String operation);

}
