/*
 * Relays websocket events to the group room service's Messenger. Each event is logged at debug
 * level and then sent as code 10, with the event object itself as obj, so the receiver must cast
 * obj back to WebSocketEvent.
 */
package app.chat.message;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.tinder.scarlet.websocket.WebSocketEvent;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class WebSocketEventConsumer<T> implements Consumer<WebSocketEvent> {
  public final Messenger messenger;

  public WebSocketEventConsumer(Messenger messenger) {
    super();
    this.messenger = messenger;
  }

  @Override
  public void accept(WebSocketEvent event) throws RemoteException {
    Message message;
    Logger.tag("GroupRoomService").debug("<observeWebSocketEvent>: " + event);

    message = Message.obtain();
    message.what = 10;
    message.obj = event;
    messenger.send(message);
  }
}
