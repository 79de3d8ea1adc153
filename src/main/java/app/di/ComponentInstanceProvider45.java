/*
 * Holds an AppComponent and returns a new inner ComponentInstance45 of it on every get() call,
 * without caching.
 */
package app.di;

import javax.inject.Provider;

public class ComponentInstanceProvider45 implements Provider<Object> {
  public final AppComponent component;

  public ComponentInstanceProvider45(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ComponentInstance45();
  }
}
