/*
 * Builds a new ToastHelper from the supplied Context and Handler on each get call, so every caller
 * receives its own instance.
 */
package app.di;

import android.content.Context;
import android.os.Handler;

import app.bus.ToastHelper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MainHandlerDispatcherProvider implements Provider {
  public final ServiceModule module;
  public final Provider<Context> contextProvider;
  public final Provider<Handler> handlerProvider;

  public MainHandlerDispatcherProvider(ServiceModule module,
      Provider<Context> contextProvider,
      Provider<Handler> handlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Object get() {
    ServiceModule module = this.module;
    // Both dependencies are resolved before the module check; a null module then throws
    // NullPointerException and no helper is built, though both providers have already run.
    Context context = contextProvider.get();
    Handler handler = handlerProvider.get();
    if (module == null) {
      throw null;
    }
    ToastHelper helper = new ToastHelper(context, handler);
    Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
    return helper;
  }
}
