/*
 * Callbacks that the consumers invoke to push socket status, chat content, limits, ShutUp notices
 * and authorization failures to the screen.
 */
package app.chatroom;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.ChatMsg;

public interface ChatRoomView extends BaseView {
    void onSocketOpened();

    void onUnauthorized();

    void showChatContent(List<ChatMsg> list);

    void showLimits(List<ChatMsg> list);

    void showShutUp(String type, String endtime);

    void showStatus(String status);
}
