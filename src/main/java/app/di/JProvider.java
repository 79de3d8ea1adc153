/*
 * Creates a new instance of AppComponent's inner class j, passing null, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class JProvider implements Provider<Object> {

    public final AppComponent component;

    public JProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new j(null);
    }
}
