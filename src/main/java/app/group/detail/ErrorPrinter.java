/*
 * Error consumer that only prints the throwable's stack trace, with no view update and no Logger
 * call; its stateless INSTANCE is built in the static initializer.
 */
package app.group.detail;

import io.reactivex.functions.Consumer;

public final class ErrorPrinter<T> implements Consumer<Throwable> {
  public static final ErrorPrinter INSTANCE;

  @Override
  public void accept(Throwable throwable) {
    Throwable it = throwable;
    it.printStackTrace();
  }

  static {
    ErrorPrinter instance = new ErrorPrinter();
    INSTANCE = instance;
  }
}
