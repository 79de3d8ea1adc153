/*
 * Creates a ChatRoomApi through a Scarlet instance on each get call, and Dagger's check rejects a
 * null result with NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.chatroom.ChatRoomApi;

import com.tinder.scarlet.Scarlet;

import dagger.internal.Preconditions;

public final class AppDaoProvider implements Provider {
  public final ApiModule module;
  public final Provider<Scarlet> holderProvider;

  public AppDaoProvider(ApiModule module, Provider<Scarlet> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    // Fetched before the module check, so the Scarlet provider runs even when a null module then
    // makes throw null raise NullPointerException.
    Scarlet holder = holderProvider.get();
    if (module == null) {
      throw null;
    }
    ChatRoomApi api = holder.create(ChatRoomApi.class);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
