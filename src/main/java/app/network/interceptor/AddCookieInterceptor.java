package app.network.interceptor;

import d0.a0.c.y_2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.generated.binding.UserPreferences;

public final class AddCookieInterceptor implements Interceptor {

    public AddCookieInterceptor() {
        y_2.a(AddCookieInterceptor.class).e();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String cookies = UserPreferences.INSTANCE.getCookies2();
        Request.Builder builder = chain.request().newBuilder();
        // the cookie value itself is not logged
        v0.a.a.a("AddCookieInterceptor").a("*** <><><><><");
        builder.addHeader("Cookie", cookies);
        return chain.proceed(builder.build());
    }
}
