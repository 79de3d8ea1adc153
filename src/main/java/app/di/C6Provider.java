/*
 * Creates a new instance of MainActivitySubcomponent's inner class c6, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class C6Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public C6Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new c6(null);
    }
}
