// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

public abstract class State {
    State() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static final class WillConnect extends State {
        private final int retryCount;

        WillConnect(int retryCount) {
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        @Override
        public String toString() {
            return "WillConnect(retryCount=" + retryCount + ")";
        }
    }

    public static final class Connecting extends State {
        private final int retryCount;

        Connecting(int retryCount) {
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        @Override
        public String toString() {
            return "Connecting(retryCount=" + retryCount + ")";
        }
    }

    public static final class Connected extends State {
        Connected() {
        }
    }

    public static final class Disconnecting extends State {
        Disconnecting() {
        }
    }

    public static final class Disconnected extends State {
        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
        }
    }

    public static final class Destroyed extends State {
        public static final Destroyed INSTANCE = new Destroyed();

        private Destroyed() {
        }
    }
}
