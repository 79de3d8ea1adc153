/*
 * Assembles one Scarlet Lifecycle from three sources: the process-wide ProcessLifecycleOwner
 * wrapped as a resumed lifecycle, the App's own resumed lifecycle, and the injected SocketClient.
 * The first two are merged with combineWith, and that result is then merged with the socket
 * client. The combined lifecycle is returned as Object.
 */
package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;
import com.tinder.scarlet.lifecycle.android.ApplicationResumedLifecycle;
import com.tinder.scarlet.lifecycle.android.LifecycleOwnerResumedLifecycle;

import javax.inject.Provider;

import app.chatroom.SocketClient;
import net.galsavo.gaming.App;
import dagger.internal.Preconditions;

public final class ClientPipelineProvider implements Provider {
  public final AppModule module;

  public final Provider<App> appProvider;

  public final Provider<SocketClient> dependencyProvider;

  public ClientPipelineProvider(AppModule module, Provider<App> appProvider,
      Provider<SocketClient> dependencyProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    App app = appProvider.get();
    SocketClient socketClient = dependencyProvider.get();
    LifecycleOwner owner = ProcessLifecycleOwner.get();
    LifecycleOwnerResumedLifecycle lifecycle = new LifecycleOwnerResumedLifecycle(owner, new LifecycleRegistry(1000L));
    // ApplicationResumedLifecycle receives the App directly, so App has to be an Android
    // Application.
    Lifecycle[] appLifecycles = {new ApplicationResumedLifecycle(app)};
    Lifecycle processLifecycle = lifecycle.combineWith(appLifecycles);
    // SocketClient must implement Scarlet's Lifecycle, because it is stored in a Lifecycle array
    // that is passed to combineWith.
    Lifecycle[] clientLifecycles = {socketClient};
    // The socket client's lifecycle is combined with the app-level result.
    Lifecycle combinedLifecycle = processLifecycle.combineWith(clientLifecycles);
    Preconditions.checkNotNull(combinedLifecycle, "Cannot return null from a non-@Nullable @Provides method");
    return combinedLifecycle;
  }
}
