/*
 * Builds an OkHttpClient with 30-second connect, read and write timeouts, plus interceptors from
 * two injected sets. Entries of both sets are registered through addNetworkInterceptor: first the
 * interceptorsProvider set, then the networkInterceptorsProvider set, each in its iteration order.
 * When both sets are empty, the client has no interceptors.
 */
package app.di;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class OkHttpClientProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Set<Interceptor>> interceptorsProvider;

  public final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public OkHttpClientProvider(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public Object get() {
    // Both sets are fetched before the builder exists, so a provider that throws aborts get()
    // before any client is built.
    Set<Interceptor> interceptors = interceptorsProvider.get();
    Set<Interceptor> networkInterceptors = networkInterceptorsProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(30L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    for (Interceptor interceptor : interceptors) {
      builder.addNetworkInterceptor(interceptor);
    }
    // Because this loop runs second, these entries sit behind every entry of the first set in the
    // network chain.
    for (Interceptor interceptor : networkInterceptors) {
      builder.addNetworkInterceptor(interceptor);
    }
    OkHttpClient client = builder.build();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
