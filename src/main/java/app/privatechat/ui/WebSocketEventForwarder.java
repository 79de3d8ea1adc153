/*
 * Logs each Scarlet WebSocket event and forwards the event object itself to a Messenger as message
 * code 10, without filtering by event type.
 */
package app.privatechat.ui;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import io.reactivex.functions.Consumer;

import com.tinder.scarlet.websocket.WebSocketEvent;
import logging.Logger;

/**
 * 将 WebSocket 事件转发给私聊相关界面
 */
public final class WebSocketEventForwarder<T> implements Consumer<WebSocketEvent> {

    public final Messenger messenger;

    public WebSocketEventForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(WebSocketEvent event) throws RemoteException {
        Logger.tag("PrivateChatService").debug("<observeWebSocketEvent>: " + event);
        final Message callback = Message.obtain();
        callback.what = 10;
        // The receiver must cast obj back to WebSocketEvent to tell the event types apart.
        callback.obj = event;
        // A RemoteException from send propagates out of accept to the Rx pipeline.
        messenger.send(callback);
    }
}
