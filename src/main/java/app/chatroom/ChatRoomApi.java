package app.chatroom;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.ShutUp;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

/**
 * Socket-facing API. The annotated stream methods deliver events and results, and send submits an
 * action and returns a boolean.
 */
public interface ChatRoomApi {
    @y.b.a.b0.a
    o0.a.f_2<y.b.a.s> connectionState();

    @y.b.a.b0.a
    o0.a.f_2<y.b.a.f_2> lifecycle();

    @y.b.a.b0.a
    o0.a.f_2<Result<ChatContent>> messages();

    @y.b.a.b0.b
    boolean send(SubscribeAction<TextAction> subscribeAction);

    @y.b.a.b0.a
    o0.a.f_2<Result<ShutUp>> shutUps();

    @y.b.a.b0.a
    o0.a.f_2<y.b.a.a0.b> webSocketEvent();
}
