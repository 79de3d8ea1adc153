/*
 * Declares the chat socket service. The @Receive methods expose connection state transitions,
 * lifecycle states, chat results, ShutUp results and raw WebSocket events as Flowables. The single
 * @Send method pushes a subscribe action with a text payload over the socket and returns a
 * boolean.
 */
package app.chatroom;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.StateTransition;
import com.tinder.scarlet.websocket.WebSocketEvent;
import com.tinder.scarlet.ws.Receive;
import com.tinder.scarlet.ws.Send;
import io.reactivex.Flowable;

public interface ChatRoomApi {
    @Receive
    Flowable<StateTransition> connectionState();

    @Receive
    Flowable<LifecycleState> lifecycle();

    @Receive
    Flowable<Result<ChatContent>> chatResults();

    @Send
    boolean send(SubscribeAction<TextAction> subscribeAction);

    @Receive
    Flowable<Result<ShutUp>> shutUpResults();

    @Receive
    Flowable<WebSocketEvent> socketEvents();
}
