package app.di;

import javax.inject.Provider;

import app.chatroom.ChatRoomApi;

import y.k.a.a.j1.e0;

/**
 * Supplies a ChatRoomApi obtained from the injected holder on every call.
 */
public final class AppDaoProvider implements Provider {
  public final ApiModule module;
  public final Provider<y.b.a.o> holderProvider;

  public AppDaoProvider(ApiModule module, Provider<y.b.a.o> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public Object get() {
    ApiModule module = this.module;
    y.b.a.o holder = holderProvider.get();
    if (module == null) {
      // The holder is already resolved here. A null module throws NullPointerException before the
      // API is requested.
      throw null;
    }
    ChatRoomApi api = holder.a(ChatRoomApi.class);
    e0.u(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
