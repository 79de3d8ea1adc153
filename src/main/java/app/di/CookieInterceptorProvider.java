/*
 * Supplies a new AddCookieInterceptor on each get call, but only when the NetworkModule2 it was
 * given is non-null.
 */
package app.di;

import javax.inject.Provider;

import app.network.interceptor.AddCookieInterceptor;
import dagger.internal.Preconditions;

public final class CookieInterceptorProvider implements Provider {
    public final NetworkModule2 module;

    public CookieInterceptorProvider(NetworkModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A null module makes get throw a NullPointerException before any interceptor is built.
        if (module == null) {
            throw null;
        }
        AddCookieInterceptor interceptor = new AddCookieInterceptor();
        // The object was just created with new, so this check cannot fail here.
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
