/*
 * Creates a new instance of MainActivitySubcomponent's inner class o5, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class O5Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public O5Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new o5(null);
    }
}
