/*
 * Creates a new instance of MainActivitySubcomponent's inner class o3, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class O3Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public O3Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new o3(null);
    }
}
