// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.websocket;

import com.tinder.scarlet.Message;

public abstract class WebSocketEvent {
    WebSocketEvent() {
    }

    public static final class OnConnectionOpened extends WebSocketEvent {
        private final Object webSocket;

        public OnConnectionOpened(Object webSocket) {
            this.webSocket = webSocket;
        }

        public Object getWebSocket() {
            return webSocket;
        }

        @Override
        public String toString() {
            return "OnConnectionOpened(webSocket=" + webSocket + ")";
        }
    }

    public static final class OnMessageReceived extends WebSocketEvent {
        private final Message message;

        public OnMessageReceived(Message message) {
            this.message = message;
        }

        public Message getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "OnMessageReceived(message=" + message + ")";
        }
    }

    public static final class OnConnectionClosing extends WebSocketEvent {
        private final ShutdownReason shutdownReason;

        public OnConnectionClosing(ShutdownReason shutdownReason) {
            this.shutdownReason = shutdownReason;
        }

        public ShutdownReason getShutdownReason() {
            return shutdownReason;
        }

        @Override
        public String toString() {
            return "OnConnectionClosing(shutdownReason=" + shutdownReason + ")";
        }
    }

    public static final class OnConnectionClosed extends WebSocketEvent {
        private final ShutdownReason shutdownReason;

        public OnConnectionClosed(ShutdownReason shutdownReason) {
            this.shutdownReason = shutdownReason;
        }

        public ShutdownReason getShutdownReason() {
            return shutdownReason;
        }

        @Override
        public String toString() {
            return "OnConnectionClosed(shutdownReason=" + shutdownReason + ")";
        }
    }

    public static final class OnConnectionFailed extends WebSocketEvent {
        private final Throwable throwable;

        public OnConnectionFailed(Throwable throwable) {
            this.throwable = throwable;
        }

        public Throwable getThrowable() {
            return throwable;
        }

        @Override
        public String toString() {
            return "OnConnectionFailed(throwable=" + throwable + ")";
        }
    }
}
