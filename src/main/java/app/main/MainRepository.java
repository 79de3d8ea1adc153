package app.main;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

import y.b.a.b0.a;
import y.b.a.b0.b;

/**
 * Exposes chat messages, socket events, states and events as streams. subscribe takes an action
 * and returns a boolean.
 */
public interface MainRepository {

    @b
    boolean subscribe(SubscribeAction<TextAction> action);

    @a
    o0.a.f_2<Result<ChatContent>> observeMessage();

    @a
    o0.a.f_2<y.b.a.a0.b> observeWebSocketEvent();

    @a
    o0.a.f_2<y.b.a.f_2> observeState();

    @a
    o0.a.f_2<y.b.a.s> observeEvent();
}
