package app.chat.message;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Forwards every event, unchanged, as `obj` under code 10.
 */
public final class WebSocketEventConsumer<T> implements o0.a.e0.f_2<y.b.a.a0.b> {
  public final Messenger messenger;

  public WebSocketEventConsumer(Messenger messenger) {
    super();
    this.messenger = messenger;
  }

  @Override
  public void accept(y.b.a.a0.b event) throws RemoteException {
    Message message;
    // The text is prefixed with "<observeWebSocketEvent>: " under the "GroupRoomService" tag.
    v0.a.a.a("GroupRoomService").a("<observeWebSocketEvent>: " + event);

    message = Message.obtain();
    message.what = 10;
    message.obj = event;
    messenger.send(message);
  }
}
