/*
 * Sends each OkHttp logging-interceptor message to the debug log under the tag Replays.
 */
package app.di;

import logging.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogSink implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Logger.tag("Replays").debug(message);
    }
}
