/*
 * Builds a new MainUseCase on each get call from the injected Android Context and OkHttpClient. A
 * MainUseCase.Builder is made with the context. It is then given the address returned by
 * ServerAddresses.mainSocket(), its flag set to true and the client, and is finally passed to the
 * MainUseCase constructor.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import app.domain.usecase.MainUseCase;
import dagger.internal.Preconditions;

public final class WebSocketClientProvider implements Provider {
    public final NetworkModule module;
    public final Provider<Context> context;
    public final Provider<OkHttpClient> client;

    public WebSocketClientProvider(NetworkModule module, Provider<Context> context, Provider<OkHttpClient> client) {
        this.module = module;
        this.context = context;
        this.client = client;
    }

    @Override
    public Object get() {
        NetworkModule module = this.module;
        // Context and client are resolved before the module check, so a null module throws only
        // after both providers have run.
        Context context = this.context.get();
        OkHttpClient client = this.client.get();
        if (module == null) {
            throw null;
        }
        MainUseCase.Builder builder = new MainUseCase.Builder(context);
        builder.url = ServerAddresses.mainSocket();
        builder.flag = true;
        builder.okHttpClient = client;
        MainUseCase useCase = new MainUseCase(builder);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        return useCase;
    }
}
