/*
 * Reacts to UserHolder bus events by pushing LOGGED_IN into the shared session state when the held
 * user is present and has a non-empty id; SocketClient maps that state to a Started lifecycle.
 */
package app.chatroom;

import net.galsavo.gaming.data.entities.User;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;

public final class LoggedInConsumer<T> implements Consumer {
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
            // An id of length zero leaves the session state unchanged.
            if (id.length() <= 0) {
                hasId = false;
            }
            if (hasId) {
                BehaviorProcessor<UserSessionState> sessionState = this.presenter.session.sessionState;
                UserSessionState userSessionState = UserSessionState.LOGGED_IN;
                sessionState.onNext(userSessionState);
            }
        }
    }
}
