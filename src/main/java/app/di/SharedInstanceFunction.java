/*
 * Kotlin zero-argument function whose shared INSTANCE always returns ShutdownReason.GRACEFUL; the
 * 0 passed to Lambda is that arity.
 */
package app.di;

import com.tinder.scarlet.websocket.ShutdownReason;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedInstanceFunction extends Lambda<ShutdownReason> implements Function0<ShutdownReason> {
  public static final SharedInstanceFunction INSTANCE = new SharedInstanceFunction();

  public SharedInstanceFunction() {
    super(0);
  }
  @Override
  public final ShutdownReason invoke() {
    return ShutdownReason.GRACEFUL;
  }
}
