/*
 * Zero-argument function that builds a new OkHttp Request for the URL from
 * ServerAddresses.hubSocket() on each invoke, reading that address afresh every time.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Request;

public final class WebSocketRequestFactory extends Lambda<Request> implements Function0<Request> {
  public static final WebSocketRequestFactory INSTANCE = new WebSocketRequestFactory();

  public WebSocketRequestFactory() {
    super(0);
  }
  @Override
  public final Request invoke() {
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(ServerAddresses.hubSocket());
    return requestBuilder.build();
  }
}
