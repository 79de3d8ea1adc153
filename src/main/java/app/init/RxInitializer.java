package app.init;

import android.app.Application;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

public final class RxInitializer implements AppInitializer {
  @Inject
  public RxInitializer() {
  }

  @Override
  public void initialize(Application app) {
    // install the main-looper scheduler hook and the error logging hook
    RxAndroidPlugins.setInitMainThreadSchedulerHandler(MainThreadSchedulerMapper.INSTANCE);
    // Both are static hooks, so they apply to the whole process until replaced.
    RxJavaPlugins.setErrorHandler(ErrorLogger.INSTANCE);
  }
}
