/*
 * Startup step whose initialize does nothing with the Application it receives.
 */
package app.init;

import android.app.Application;

import javax.inject.Inject;

public final class NoOpInitializer implements AppInitializer {
  @Inject
  public NoOpInitializer() {
  }

  @Override
  public void initialize(Application app) {
  }
}
