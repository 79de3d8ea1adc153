/*
 * Returns a fresh SubcomponentFactory1 on every get call, created as an inner instance tied to the
 * stored component.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider1 implements Provider<Object> {
  public final DaggerAppComponent.ApplicationComponent component;

  public ComponentProvider1(DaggerAppComponent.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory1();
  }
}
