package app.di;

import java.util.Collections;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiClientProvider implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<y.b.a.e> sourceProvider;

  public ApiClientProvider(AppModule module, Provider<OkHttpClient> clientProvider,
      Provider<y.b.a.e> sourceProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new api client around the OkHttpClient from clientProvider.
    OkHttpClient client = clientProvider.get();
    y.b.a.e source = sourceProvider.get();
    SocketUrlFunction urlFunction = SocketUrlFunction.INSTANCE;
    SocketHeadersFunction headersFunction = SocketHeadersFunction.INSTANCE;
    // URL and headers come from the two shared singleton functions, so every request this client
    // makes is set up the same way.
    y.b.a.a0.c.a.f_2 requestFactory = new y.b.a.a0.c.a.f_2(urlFunction, headersFunction);
    y.b.a.a0.c.a socketFactory = new y.b.a.a0.c.a(client, requestFactory);
    List adapterFactories = Collections.singletonList(new y.b.a.w.b.a.a_2(null, 1));
    // Singleton lists are immutable, so adding a factory means changing this code.
    List messageFactories = Collections.singletonList(new y.b.a.y.b.c());
    // The trailing 19 is the default-argument mask of the constructor
    y.b.a.o.b configuration = new y.b.a.o.b(null, null, messageFactories, adapterFactories, false, 19);
    y.b.a.o apiClient = new y.b.a.o(socketFactory, configuration);
    y.k.a.a.j1.e0.u(apiClient, "Cannot return null from a non-@Nullable @Provides method");
    return apiClient;
  }
}
