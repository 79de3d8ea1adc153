/*
 * Creates a new instance of MainActivitySubcomponent's inner class c, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class CProvider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public CProvider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new c(null);
    }
}
