// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.websocket;

public final class ShutdownReason {
    public static final ShutdownReason GRACEFUL = new ShutdownReason(1000, "Normal closure");

    private final int code;
    private final String reason;

    public ShutdownReason(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "ShutdownReason(code=" + code + ", reason=" + reason + ")";
    }
}
