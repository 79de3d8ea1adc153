/*
 * Creates a new instance of MainActivitySubcomponent's inner class e0, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class E0Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public E0Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new e0(null);
    }
}
