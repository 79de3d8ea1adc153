/*
 * Creates a new instance of AppComponent's inner class h, passing null, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class HProvider implements Provider<Object> {

    public final AppComponent component;

    public HProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new h(null);
    }
}
