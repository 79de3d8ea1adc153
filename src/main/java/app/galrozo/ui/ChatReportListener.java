/*
 * Receives the chat message whose report action was invoked.
 */
package app.galrozo.ui;

import net.galsavo.gaming.data.entities.ChatMsg;

public interface ChatReportListener {
    void onReportChat(ChatMsg chatMsg);
}
