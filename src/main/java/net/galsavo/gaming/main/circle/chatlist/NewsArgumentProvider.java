/*
 * Lazily reads a news argument from a ChatListDelegate's arguments: mode 0 gives the news id and
 * mode 1 the news type, each defaulting to an empty string when its key is missing.
 */
package net.galsavo.gaming.main.circle.chatlist;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsArgumentProvider<T> extends Lambda implements Function0 {
  public final int mode;
  public final Object owner;

  @Override
  public final T invoke() {
    Bundle arguments;
    switch (mode) {
      case 0:
        arguments = ((ChatListDelegate)owner).getArguments();
        if (arguments != null) {
          return (T) arguments.getString("ARGS_NEWS_ID", "");
        }

        throw null;
      case 1:
        arguments = ((ChatListDelegate)owner).getArguments();
        if (arguments != null) {
          return (T) arguments.getString("ARGS_NEWS_TYPE", "");
        }

        throw null;
      default:
        // Any other mode, or a delegate without arguments, throws a NullPointerException.
        throw null;
    }
  }

  public NewsArgumentProvider(int mode, Object owner) {
    super(0);
    this.mode = mode;
    this.owner = owner;
  }
}
