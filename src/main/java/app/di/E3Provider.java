/*
 * Creates a new instance of MainActivitySubcomponent's inner class e3, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class E3Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public E3Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new e3(null);
    }
}
