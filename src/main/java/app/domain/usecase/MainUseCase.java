// The app's WebSocket manager over OkHttp: connects to one address and, when asked to, reconnects after a failure until closed.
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
    public static final int STATUS_CLOSED = -1;
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_RECONNECT = 2;
    private static final long RECONNECT_INTERVAL_MS = 10000;
    private static final int MAX_RECONNECT_COUNT = 10;

    public final Context context;
    public final String url;
    public final boolean reconnect;
    public OkHttpClient client;
    public WebSocket webSocket;
    public int status = STATUS_CLOSED;
    public boolean closed;
    public int reconnectCount;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            connect();
        }
    };

    public MainUseCase(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.reconnect = builder.flag;
        this.client = builder.okHttpClient;
    }

    public synchronized void setStatus(int status) {
        this.status = status;
    }

    public synchronized int getStatus() {
        return status;
    }

    public synchronized void connect() {
        if (client == null) {
            client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
        }
        closed = false;
        setStatus(STATUS_CONNECTING);
        client.dispatcher().cancelAll();
        webSocket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                setStatus(STATUS_CONNECTED);
                reconnectCount = 0;
                handler.removeCallbacks(reconnectRunnable);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                setStatus(STATUS_CLOSED);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                scheduleReconnect();
            }
        });
    }

    private void scheduleReconnect() {
        if (!reconnect || closed || reconnectCount >= MAX_RECONNECT_COUNT) {
            setStatus(STATUS_CLOSED);
            return;
        }
        setStatus(STATUS_RECONNECT);
        reconnectCount++;
        handler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL_MS * reconnectCount);
    }

    public static final class Builder {
        public final Context context;
        public String url;
        public boolean flag;
        public OkHttpClient okHttpClient;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
