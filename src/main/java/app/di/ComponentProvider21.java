/*
 * Returns a fresh SubcomponentFactory21 on every get call, created as an inner instance tied to
 * the stored component.
 */
package app.di;

import javax.inject.Provider;

public class ComponentProvider21 implements Provider<Object> {
  public final DaggerAppComponent.ApplicationComponent component;

  public ComponentProvider21(DaggerAppComponent.ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory21();
  }
}
