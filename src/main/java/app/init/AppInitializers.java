/*
 * Holds the injected set of AppInitializer implementations; nothing here runs them.
 */
package app.init;

import java.util.Set;

import javax.inject.Inject;

public final class AppInitializers {
  public final Set<AppInitializer> initializers;

  @Inject
  public AppInitializers(Set<AppInitializer> initializers) {
    this.initializers = initializers;
  }
}
