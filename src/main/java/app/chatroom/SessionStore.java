/*
 * Holds the session state as a BehaviorProcessor that starts at LOGGED_IN, so each new subscriber
 * first receives the latest state.
 */
package app.chatroom;

import javax.inject.Inject;

import io.reactivex.processors.BehaviorProcessor;

public final class SessionStore {
    @Inject
    public SessionStore() {
    }

    public final BehaviorProcessor<UserSessionState> sessionState = BehaviorProcessor.createDefault(UserSessionState.LOGGED_IN);
}
