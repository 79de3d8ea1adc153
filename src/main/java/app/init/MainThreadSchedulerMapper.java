/*
 * Function for RxAndroid's main-thread scheduler hook that, on each apply call, builds a scheduler
 * on the main Looper with asynchronous messages enabled.
 */
package app.init;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public final class MainThreadSchedulerMapper<T, R> implements Function {
  public static final app.init.MainThreadSchedulerMapper INSTANCE = new app.init.MainThreadSchedulerMapper<>();

  @Override
  public Object apply(Object t) {
    Callable realScheduler = (Callable) t;
    return AndroidSchedulers.from(Looper.getMainLooper(), true);
  }
}
