/*
 * Produces an EmperorApi from the supplied Retrofit on each get call, and Dagger's check rejects a
 * null result with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import net.galsavo.gaming.data.api.EmperorApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class EmperorApiFactoryA implements Provider {
  public final ApiModule module;
  public final Provider<Retrofit> retrofitProvider;

  public EmperorApiFactoryA(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // Resolved before the module check, so the Retrofit provider runs even when a null module then
    // makes throw null raise NullPointerException.
    Retrofit retrofit = retrofitProvider.get();
    if (module == null) {
      throw null;
    }
    EmperorApi api = retrofit.create(EmperorApi.class);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
