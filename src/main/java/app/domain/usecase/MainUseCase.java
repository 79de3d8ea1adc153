// Keeps one OkHttp WebSocket to the main socket address and reconnects it after a failure while reconnecting is on.
package app.domain.usecase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class MainUseCase {
    public final Context context;
    public final String url;
    public final boolean flag;
    public OkHttpClient client;
    public WebSocket webSocket;
    /**
     * Status codes: -1 means no socket is in use, 0 means a connection request is pending, and 1
     * means open. connect only proceeds from -1. It is volatile because the WebSocketListener
     * callbacks run on OkHttp's threads, while connect may run on the main thread.
     */
    public volatile int status = -1;
    /**
     * onFailure schedules a reconnect only while this is false, and connect clears it on each
     * attempt.
     */
    public volatile boolean closed;
    /**
     * Counts the failures since the last successful open, and onOpen resets it to 0. It sets the
     * reconnect delay in onFailure.
     */
    public int reconnectCount;
    /**
     * Bound to the main looper, so a delayed reconnectRunnable calls connect on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    public static final class Builder {
        public final Context context;
        public String url;
        public boolean flag;
        public OkHttpClient okHttpClient;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public MainUseCase(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.flag = builder.flag;
        // Without a client from the builder, a default OkHttpClient is made.
        this.client = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void connect() {
        // A call while a socket is pending (0) or open (1) returns at once, so no second socket is
        // created alongside the first.
        if (status != -1) {
            return;
        }
        closed = false;
        setStatus(0);
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                reconnectCount = 0;
                setStatus(1);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // A normal close only resets the status and schedules no reconnect.
                setStatus(-1);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                setStatus(-1);
                // flag switches reconnecting on. A failure after closed is set leaves the socket
                // down.
                if (flag && !closed) {
                    reconnectCount++;
                    // The delay grows 5 s per failure and stops at 30 s. The first failure waits
                    // 5000 ms, the third 15000 ms, and the sixth and every later one 30000 ms.
                    handler.postDelayed(reconnectRunnable, Math.min(reconnectCount, 6) * 5000L);
                }
            }
        });
    }
}
