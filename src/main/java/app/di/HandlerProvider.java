/*
 * Supplies a new Handler bound to the main Looper on each get() call, so anything posted through
 * it runs on the Android main thread.
 */
package app.di;

import android.os.Handler;
import android.os.Looper;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class HandlerProvider implements Provider {
  public final AppModule module;

  public HandlerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Handler handler = new Handler(Looper.getMainLooper());
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return handler;
  }
}
