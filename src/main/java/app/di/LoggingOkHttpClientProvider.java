/*
 * Builds an OkHttpClient with 30-second connect, read and write timeouts. Its network interceptor
 * chain starts with an AddCookieInterceptor and continues with every interceptor in the injected
 * set.
 */
package app.di;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import app.network.interceptor.AddCookieInterceptor;
import dagger.internal.Preconditions;

public final class LoggingOkHttpClientProvider implements Provider {
  public final NetworkModule module;

  public final Provider<Set<Interceptor>> interceptorsProvider;

  public LoggingOkHttpClientProvider(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Object get() {
    Set<Interceptor> interceptors = interceptorsProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(30L, TimeUnit.SECONDS);
    builder.readTimeout(30L, TimeUnit.SECONDS);
    builder.writeTimeout(30L, TimeUnit.SECONDS);
    // This is added before the loop, so it sits first in the network chain; when the injected set
    // is empty, it is the only interceptor.
    builder.addNetworkInterceptor(new AddCookieInterceptor());
    // Set entries are added in the set's iteration order, which decides their position in the
    // chain after the cookie interceptor.
    for (Interceptor interceptor : interceptors) {
      builder.addNetworkInterceptor(interceptor);
    }
    OkHttpClient client = builder.build();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
