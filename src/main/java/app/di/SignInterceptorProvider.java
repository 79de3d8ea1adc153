package app.di;

import javax.inject.Provider;

import app.network.interceptor.UrlSignInterceptor;
import y.k.a.a.j1.e0;

public final class SignInterceptorProvider implements Provider {
    public final NetworkModule2 module;

    public SignInterceptorProvider(NetworkModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        if (module == null) {
            throw null;
        }
        UrlSignInterceptor interceptor = new UrlSignInterceptor();
        e0.u(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
