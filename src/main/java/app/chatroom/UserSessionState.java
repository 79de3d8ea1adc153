/*
 * Session states carried by SessionStore; StateMapper maps them by this declaration order.
 */
package app.chatroom;

public enum UserSessionState {
    LOGGED_IN,
    LOGGED_OUT,
    COME_BACK,
    SHUT_DOWN
}
