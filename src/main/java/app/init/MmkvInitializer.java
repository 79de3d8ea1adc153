/*
 * Startup step that initializes MMKV with the Application, then initializes Kotpref with the
 * application context.
 */
package app.init;

import android.app.Application;

import com.chibatching.kotpref.Kotpref;
import com.tencent.mmkv.MMKV;

import javax.inject.Inject;

public final class MmkvInitializer implements AppInitializer {
  @Inject
  public MmkvInitializer() {
  }

  @Override
  public void initialize(Application app) {
    MMKV.initialize(app);
    Kotpref.INSTANCE.init(app.getApplicationContext().getApplicationContext());
  }
}
