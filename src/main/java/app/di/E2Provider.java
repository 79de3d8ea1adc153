/*
 * Creates a new instance of MainActivitySubcomponent's inner class e2, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class E2Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public E2Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new e2(null);
    }
}
