package app.chatroom;

import net.galsavo.gaming.data.entities.User;

import app.bus.UserHolder;

/**
 * On a UserHolder bus event, sets the session to LOGGED_IN when a user is present.
 */
public final class LoggedInConsumer<T> implements o0.a.e0.f_2 {
    public final ChatRoomPresenter presenter;

    public LoggedInConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        User user = ((UserHolder) o).user;
        if (user != null) {
            CharSequence id = user.getId();
            boolean hasId = true;
            // A user with an empty id is ignored, and the session state stays as it was.
            if (id.length() <= 0) {
                hasId = false;
            }
            if (hasId) {
                o0.a.i0.a<UserSessionState> sessionState = this.presenter.session.sessionState;
                UserSessionState userSessionState = UserSessionState.LOGGED_IN;
                sessionState.onNext(userSessionState);
            }
        }
    }
}
