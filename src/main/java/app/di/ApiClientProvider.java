/*
 * Builds a Scarlet WebSocket client on each get() call. It takes an OkHttpClient from the injected
 * provider and wraps it in an OkHttpWebSocket. That socket's requests come from a
 * SimpleRequestFactory fed by the two shared function singletons. The socket is paired with a
 * configuration holding one Gson message adapter factory and one RxJava2 stream adapter factory.
 * Because the class implements the raw Provider type, callers receive Object and must cast it to
 * Scarlet.
 */
package app.di;

import java.util.Collections;
import java.util.List;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter;
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory;
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ApiClientProvider implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<Lifecycle> sourceProvider;

  public ApiClientProvider(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<Lifecycle> sourceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = clientProvider.get();
    Lifecycle source = sourceProvider.get();
    WebSocketRequestFactory urlFunction = WebSocketRequestFactory.INSTANCE;
    SharedInstanceFunction headersFunction = SharedInstanceFunction.INSTANCE;
    OkHttpWebSocket.SimpleRequestFactory requestFactory = new OkHttpWebSocket.SimpleRequestFactory(urlFunction, headersFunction);
    OkHttpWebSocket socketFactory = new OkHttpWebSocket(client, requestFactory);
    // Both factory lists come from Collections.singletonList, so each is an immutable list holding
    // exactly one factory.
    List adapterFactories = Collections.singletonList(new RxJava2StreamAdapterFactory());
    List messageFactories = Collections.singletonList(new GsonMessageAdapter.Factory());
    Scarlet.Configuration configuration = new Scarlet.Configuration(null, null, messageFactories, adapterFactories, false);
    Scarlet apiClient = new Scarlet(socketFactory, configuration);
    Preconditions.checkNotNull(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }
}
