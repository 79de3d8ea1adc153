/*
 * Builds a Retrofit instance on the injected OkHttpClient, aimed at the ServerAddresses.portal()
 * base URL. It uses Gson conversion and RxJava2 call adapters from createAsync, so requests run
 * through OkHttp's asynchronous enqueue.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;

public final class AsyncRetrofitProvider implements Provider {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public AsyncRetrofitProvider(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    // Retrofit rejects a base URL whose path lacks a trailing slash, so a portal() value without
    // one makes get() throw.
    Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(ServerAddresses.portal())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
