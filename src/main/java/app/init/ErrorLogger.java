/*
 * Error hook consumer that casts each value to Throwable and hands it to Logger.FORWARDER; a
 * non-Throwable raises ClassCastException.
 */
package app.init;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class ErrorLogger<T> implements Consumer {
  public static final app.init.ErrorLogger INSTANCE = new app.init.ErrorLogger<>();

  @Override
  public void accept(Object t) {
    Throwable it = (Throwable) t;
    Logger.FORWARDER.logThrowable(it);
  }
}
