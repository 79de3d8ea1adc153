/*
 * Reacts to SelectedFlag bus events by pushing LOGGED_OUT into the shared session state, but only
 * when the flag is non-null and selected. SocketClient maps LOGGED_OUT to a Stopped lifecycle.
 */
package app.chatroom;

import app.bus.SelectedFlag;

import io.reactivex.functions.Consumer;
import io.reactivex.processors.BehaviorProcessor;

public final class LoggedOutConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public LoggedOutConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        SelectedFlag selectedFlag = (SelectedFlag) o;
        if (selectedFlag != null && selectedFlag.selected) {
            BehaviorProcessor<UserSessionState> sessionState = this.presenter.session.sessionState;
            UserSessionState userSessionState = UserSessionState.LOGGED_OUT;
            sessionState.onNext(userSessionState);
        }
    }
}
