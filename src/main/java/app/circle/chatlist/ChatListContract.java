/*
 * Empty marker type with no methods. ChatListPresenter implements it, and GroupMessageSender casts
 * it back to that class.
 */
package app.circle.chatlist;

public interface ChatListContract {

}
