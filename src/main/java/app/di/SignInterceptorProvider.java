/*
 * Supplies a new UrlSignInterceptor on each get call, but only when the NetworkModule2 it was
 * given is non-null.
 */
package app.di;

import javax.inject.Provider;

import app.network.interceptor.UrlSignInterceptor;
import dagger.internal.Preconditions;

public final class SignInterceptorProvider implements Provider {
    public final NetworkModule2 module;

    public SignInterceptorProvider(NetworkModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module makes get throw a NullPointerException before any interceptor is built.
        if (module == null) {
            throw null;
        }
        UrlSignInterceptor interceptor = new UrlSignInterceptor();
        // The object was just created with new, so this check cannot fail here.
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
