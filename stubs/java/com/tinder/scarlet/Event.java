// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import com.tinder.scarlet.websocket.WebSocketEvent;

/**
 * Events that drive Connection: a lifecycle change, a socket event and the single retry signal;
 * package-private and private constructors keep their creation within this package.
 */
public abstract class Event {
    Event() {
    }

    public static final class OnLifecycleStateChange extends Event {
        private final LifecycleState lifecycleState;

        OnLifecycleStateChange(LifecycleState lifecycleState) {
            this.lifecycleState = lifecycleState;
        }

        public LifecycleState getLifecycleState() {
            return lifecycleState;
        }

        @Override
        public String toString() {
            return "OnLifecycleStateChange(lifecycleState=" + lifecycleState + ")";
        }
    }

    public static final class OnProtocolEvent extends Event {
        private final WebSocketEvent protocolEvent;

        OnProtocolEvent(WebSocketEvent protocolEvent) {
            this.protocolEvent = protocolEvent;
        }

        public WebSocketEvent getProtocolEvent() {
            return protocolEvent;
        }

        @Override
        public String toString() {
            return "OnProtocolEvent(protocolEvent=" + protocolEvent + ")";
        }
    }

    public static final class OnShouldConnect extends Event {
        public static final OnShouldConnect INSTANCE = new OnShouldConnect();

        private OnShouldConnect() {
        }

        @Override
        public String toString() {
            return "OnShouldConnect";
        }
    }
}
