/*
 * Builds a new OkHttpClient on each get call from the injected set of interceptors. Each
 * interceptor is added as a network interceptor, so in OkHttp it runs for every network attempt,
 * including redirects and retries, and not for responses served from cache. Retrying on connection
 * failure is switched on.
 */
package app.di;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class OkHttpClientProvider2 implements Provider {
    public final NetworkModule module;
    public final Provider<Set<Interceptor>> interceptors;

    public OkHttpClientProvider2(NetworkModule module, Provider<Set<Interceptor>> interceptors) {
        this.module = module;
        this.interceptors = interceptors;
    }

    @Override
    public Object get() {
        NetworkModule module = this.module;
        // The set is fetched before the null-module check, so its provider runs even when get then
        // throws.
        Set<Interceptor> interceptors = this.interceptors.get();
        if (module == null) {
            throw null;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors are added, and so run, in the set's iteration order; an empty set yields a
        // client with no added interceptors.
        for (Interceptor interceptor : interceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        builder.retryOnConnectionFailure(true);
        OkHttpClient client = builder.build();
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
