/*
 * Adds a Cookie header to every request passing through it before handing the request down the
 * chain. The header holds the cookie string read from UserPreferences at call time, so a change to
 * the stored value applies to the next request.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Reflection;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.generated.binding.UserPreferences;
import logging.Logger;

public final class AddCookieInterceptor implements Interceptor {

    public AddCookieInterceptor() {
        // Only computes the Kotlin simple class name; the constructor stores nothing.
        Reflection.getOrCreateKotlinClass(AddCookieInterceptor.class).getSimpleName();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String cookies = UserPreferences.INSTANCE.getCookies2();
        Request.Builder builder = chain.request().newBuilder();
        // the cookie value itself is not logged
        Logger.tag("AddCookieInterceptor").debug("*** <><><><><");
        // In OkHttp, addHeader appends rather than replaces, so any Cookie header already on the
        // request stays alongside this one.
        builder.addHeader("Cookie", cookies);
        return chain.proceed(builder.build());
    }
}
