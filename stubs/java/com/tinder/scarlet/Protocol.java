// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import com.tinder.scarlet.websocket.WebSocketEvent;

public interface Protocol {
    Connection open(Listener listener);

    interface Connection {
        boolean send(Message message);

        void close();
    }

    interface Listener {
        void onEvent(WebSocketEvent event);
    }
}
