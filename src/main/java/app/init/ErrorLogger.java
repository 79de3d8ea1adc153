package app.init;

import io.reactivex.functions.Consumer;

public final class ErrorLogger<T> implements Consumer {
  public static final app.init.ErrorLogger INSTANCE = new app.init.ErrorLogger<>();

  @Override
  public void accept(Object t) {
    // Throws ClassCastException if the argument is not a Throwable.
    Throwable it = (Throwable) t;
    v0.a.a.c.c(it);
  }
}
