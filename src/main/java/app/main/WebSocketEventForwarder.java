package app.main;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import logging.a;

import y.b.a.a0.b;

public final class WebSocketEventForwarder<T> implements o0.a.e0.f_2<b> {
    public final Messenger messenger;

    public WebSocketEventForwarder(Messenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public void accept(b event) throws RemoteException {
        a.a("MainService").a("<observeWebSocketEvent>: " + event);

        // Every event is sent with what = 1 and the event itself as obj.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = event;
        // A RemoteException from send propagates out of accept.
        messenger.send(message);
    }
}
