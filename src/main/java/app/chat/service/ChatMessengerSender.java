/*
 * Forwards every WebSocket event it receives to a Messenger as a message with what 10 and the
 * event itself as obj. With a null messenger the event is dropped, and a RemoteException from send
 * propagates out of accept.
 */
package app.chat.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Consumer;

public final class ChatMessengerSender<T> implements Consumer {
    public final Messenger messenger;

    public ChatMessengerSender(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(Object o) throws RemoteException {
        WebSocketEvent event = (WebSocketEvent) o;
        Message message = Message.obtain();
        message.what = 10;
        message.obj = event;
        if (messenger != null) {
            messenger.send(message);
        }
    }
}
