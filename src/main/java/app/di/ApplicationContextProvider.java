/*
 * Turns the injected App into its application-level Context: get() calls getApplicationContext()
 * on the App and returns the result as a plain Object.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import net.galsavo.gaming.App;
import dagger.internal.Preconditions;

public final class ApplicationContextProvider implements Provider {
  public final AppModule module;

  public final Provider<App> appProvider;

  public ApplicationContextProvider(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Object get() {
    Application application = appProvider.get();
    Context applicationContext = application.getApplicationContext();
    // If getApplicationContext() returns null, this Dagger check throws a NullPointerException
    // with this message rather than handing null to callers.
    Preconditions.checkNotNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
    return applicationContext;
  }
}
