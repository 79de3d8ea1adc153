/*
 * Creates a new instance of MainActivitySubcomponent's inner class u0, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class U0Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public U0Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new u0(null);
    }
}
