/*
 * Scarlet WebSocket service: subscribe sends a SubscribeAction wrapping a TextAction and reports a
 * boolean, and each receive method exposes one incoming stream as a Flowable, namely chat results,
 * socket events, lifecycle states and state transitions.
 */
package app.main;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.StateTransition;
import com.tinder.scarlet.websocket.WebSocketEvent;
import com.tinder.scarlet.ws.Receive;
import com.tinder.scarlet.ws.Send;

import io.reactivex.Flowable;

public interface MainRepository {

    @Send
    boolean subscribe(SubscribeAction<TextAction> action);

    @Receive
    Flowable<Result<ChatContent>> observeMessage();

    @Receive
    Flowable<WebSocketEvent> observeWebSocketEvent();

    @Receive
    Flowable<LifecycleState> observeState();

    @Receive
    Flowable<StateTransition> observeEvent();
}
