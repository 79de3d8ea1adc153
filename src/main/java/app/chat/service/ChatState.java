/*
 * The two chat states, which ChatStateMapper turns into Scarlet lifecycle states.
 */
package app.chat.service;

public enum ChatState { CHAT_CONNECTED, CHAT_SHUT_DOWN }
