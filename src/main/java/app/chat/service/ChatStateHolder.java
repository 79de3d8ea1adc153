/*
 * Holds the current chat state in a BehaviorProcessor that starts as CHAT_CONNECTED, so a late
 * subscriber gets the latest state at once.
 */
package app.chat.service;

import io.reactivex.processors.BehaviorProcessor;

public final class ChatStateHolder {
    public final BehaviorProcessor<ChatState> stateSubject = BehaviorProcessor.createDefault(ChatState.CHAT_CONNECTED);

    public final void connect() {
        stateSubject.onNext(ChatState.CHAT_CONNECTED);
    }

    public final void shutDown() {
        stateSubject.onNext(ChatState.CHAT_SHUT_DOWN);
    }
}
