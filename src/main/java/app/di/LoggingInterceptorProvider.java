/*
 * Builds a new OkHttp HttpLoggingInterceptor on each get call. It writes through HttpLogSink at
 * BODY level and redacts the cookie headers. A null NetworkModule2 makes get throw a
 * NullPointerException before anything is built.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Preconditions;

public final class LoggingInterceptorProvider implements Provider {
    public final NetworkModule2 module;

    public LoggingInterceptorProvider(NetworkModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogSink());
        // BODY level logs request and response lines, headers and full bodies.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        // session cookies must not end up in the log
        interceptor.redactHeader("Cookie");
        interceptor.redactHeader("Set-Cookie");
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
