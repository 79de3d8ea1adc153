/*
 * Contract for one step of application startup, given the Application.
 */
package app.init;

import android.app.Application;

public interface AppInitializer {
  void initialize(Application app);
}
