/*
 * Creates a new instance of MainActivitySubcomponent's inner class o, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class OProvider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public OProvider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new o(null);
    }
}
