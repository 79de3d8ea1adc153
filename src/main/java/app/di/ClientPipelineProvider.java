package app.di;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tinder.scarlet.lifecycle.android.LifecycleOwnerResumedLifecycle;

import javax.inject.Provider;

import app.chatroom.SocketClient;
import net.galsavo.gaming.App;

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
    // Each get() reads the app and socket client once and builds a new pipeline from them.
    App app = appProvider.get();
    SocketClient socketClient = dependencyProvider.get();
    // ProcessLifecycleOwner follows the whole app's foreground state, not any single activity.
    LifecycleOwner owner = ProcessLifecycleOwner.get();
    LifecycleOwnerResumedLifecycle lifecycle = new LifecycleOwnerResumedLifecycle(owner, new y.b.a.v.c(1000L));
    // The trailing 2 is the default-argument mask of the constructor
    y.b.a.e[] appLifecycles = {new y.b.a.v.d.b(app, null, 2)};
    y.b.a.e processLifecycle = lifecycle.b_4.b_4.a(appLifecycles);
    y.b.a.e[] clientLifecycles = {socketClient};
    // The socket client step runs on the app step's result; the cast throws ClassCastException if
    // that result has another type.
    y.b.a.e combinedLifecycle = ((y.b.a.v.b) processLifecycle).a(clientLifecycles);
    y.k.a.a.j1.e0.u(combinedLifecycle, "Cannot return null from a non-@Nullable @Provides method");
    return combinedLifecycle;
  }
}
