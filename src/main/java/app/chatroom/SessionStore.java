package app.chatroom;

import javax.inject.Inject;

public final class SessionStore {
    @Inject
    public SessionStore() {
    }

    /**
     * Built from LOGGED_IN. The consumers push later states through onNext.
     */
    public final o0.a.i0.a<UserSessionState> sessionState = o0.a.i0.a.u(UserSessionState.LOGGED_IN);
}
