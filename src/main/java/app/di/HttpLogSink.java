package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogSink implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        v0.a.a.a("Replays").a(message);
    }
}
