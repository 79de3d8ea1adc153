/*
 * Holds an ApplicationComponent and, on every get() call, creates a new ComponentInstance18 inner
 * object of it; nothing is cached.
 */
package app.di;

import javax.inject.Provider;

public class ComponentInstanceProvider18 implements Provider<Object> {
  public final AppComponent.ApplicationComponent component;

  public ComponentInstanceProvider18(AppComponent.ApplicationComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ComponentInstance18();
  }
}
