package app.chat.service;

public final class ChatStateHolder {
    /**
     * Starts as CHAT_CONNECTED, so calling connect() before shutDown() emits that state again.
     */
    public final o0.a.i0.a<ChatState> stateSubject = o0.a.i0.a.u(ChatState.CHAT_CONNECTED);

    public final void connect() {
        stateSubject.onNext(ChatState.CHAT_CONNECTED);
    }

    public final void shutDown() {
        stateSubject.onNext(ChatState.CHAT_SHUT_DOWN);
    }
}
