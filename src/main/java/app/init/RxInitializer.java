package app.init;

import android.app.Application;

import javax.inject.Inject;

import y.k.a.a.j1.e0;

public final class RxInitializer implements AppInitializer {
  @Inject
  public RxInitializer() {
  }

  @Override
  public void initialize(Application app) {
    // install the main-looper scheduler hook and the error logging hook
    e0.c_3 = MainThreadSchedulerMapper.INSTANCE;
    // Both are static assignments, so they apply to the whole process until replaced.
    e0.d_4 = ErrorLogger.INSTANCE;
  }
}
