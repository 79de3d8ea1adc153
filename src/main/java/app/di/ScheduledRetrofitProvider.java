/*
 * Builds a Retrofit instance on the injected OkHttpClient for the ServerAddresses.api() base URL.
 * Bodies are decoded through JsonConverterFactory wrapped around a new Gson, and calls are adapted
 * to RxJava2 types.
 */
package app.di;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.network.interceptor.JsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import dagger.internal.Preconditions;

public final class ScheduledRetrofitProvider implements Provider {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public ScheduledRetrofitProvider(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(ServerAddresses.api()).client(client);
    Gson jsonParser = new Gson();
    // createWithScheduler(Schedulers.io()) makes each returned RxJava type subscribe on the io
    // scheduler, so callers need no subscribeOn for the network call; a new default Gson is
    // created for each build.
    Retrofit retrofit = builder.addConverterFactory(new JsonConverterFactory(jsonParser))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build();
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
