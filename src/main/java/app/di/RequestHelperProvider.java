/*
 * Supplies a fresh ChatStateHolder from every get() call using its no-argument constructor; the
 * held AppModule is stored but never read.
 */
package app.di;

import javax.inject.Provider;

import app.chat.service.ChatStateHolder;
import dagger.internal.Preconditions;

public final class RequestHelperProvider implements Provider {
  public final AppModule module;

  public RequestHelperProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ChatStateHolder chatStateHolder = new ChatStateHolder();
    Preconditions.checkNotNull(chatStateHolder, "Cannot return null from a non-@Nullable @Provides method");
    return chatStateHolder;
  }
}
