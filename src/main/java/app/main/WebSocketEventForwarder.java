/*
 * Forwards every WebSocket event, unfiltered, to the Messenger as a Message with what 1 and the
 * event as obj, after logging it; a RemoteException from send propagates out of accept.
 */
package app.main;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class WebSocketEventForwarder<T> implements Consumer<WebSocketEvent> {
    public final Messenger messenger;

    public WebSocketEventForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(WebSocketEvent event) throws RemoteException {
        Logger.tag("MainService").debug("<observeWebSocketEvent>: " + event);

        Message message = Message.obtain();
        message.what = 1;
        message.obj = event;
        messenger.send(message);
    }
}
