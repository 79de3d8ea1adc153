/*
 * Declares no methods; GroupChatActions casts it to GroupChatPresenter to send messages.
 */
package app.chat.message;

public interface ChatPresenter {
}
