/*
 * Rewrites request URLs that contain "php?". The segment after the first marker gets fixed edition
 * and system parameters appended and is signed by CommonUtils.signRequest with a key taken from
 * UserPreferences. The signed result replaces the original query. URLs without the marker proceed
 * unchanged, and any throwable, checked or not, is rethrown as is.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.generated.binding.UserPreferences;
import app.util.CommonUtils;
import logging.Logger;

public final class UrlSignInterceptor implements Interceptor {
    public final String logTag = Reflection.getOrCreateKotlinClass(UrlSignInterceptor.class).getSimpleName();

    @Override
    public Response intercept(Chain chain) {
        try {
            Request request = chain.request();
            String url = request.url().toString();
            final String search = "php?";
            final String edition = "&edition=1.2.5";
            final String system = "&system=2";
            List<String> urls = StringsKt.split(url, new String[]{search}, false, 0);
            if (urls.size() >= 2) {
                Logger.tag(logTag).debug(urls.get(0) + " <---> " + urls.get(1) + edition + system);
                UserPreferences preferences = UserPreferences.INSTANCE;
                if (preferences == null) {
                    // A null INSTANCE raises a NullPointerException, which the catch below
                    // rethrows.
                    throw null;
                }
                // The key is the value of the property at index 2 of UserPreferences.properties,
                // read through its delegate.
                String apiKey = (String) UserPreferences.onlyKeyDelegate.getValue(preferences,
                        UserPreferences.properties[2]);
                String requestUrlParams = CommonUtils.signRequest(apiKey, urls.get(1) + edition + system);
                Logger.tag(logTag).debug(requestUrlParams);
                // The marker is put back between the base and the signed string, giving base +
                // "php?" + signed parameters; the original headers and body carry over through
                // newBuilder.
                return chain.proceed(request.newBuilder().url(urls.get(0) + search + requestUrlParams).build());
            } else {
                Response response = chain.proceed(request);
                return response;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; an IOException from
            // proceed therefore leaves intercept unwrapped even though the method declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at run time, so the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }
}
