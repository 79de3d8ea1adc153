/*
 * Holds an AppComponent and returns a new inner ComponentInstance44 of it on every get() call,
 * without caching.
 */
package app.di;

import javax.inject.Provider;

public class ComponentInstanceProvider44 implements Provider<Object> {
  public final AppComponent component;

  public ComponentInstanceProvider44(AppComponent component) {
    this.component = component;
  }

  @Override public Object get() {
    return component.new ComponentInstance44();
  }
}
