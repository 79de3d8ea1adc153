/*
 * Empty marker interface with no members, implemented by ChatRoomPresenter.
 */
package app.chatroom;

public interface ChatRoomMarker {
}
