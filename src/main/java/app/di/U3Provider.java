/*
 * Creates a new instance of MainActivitySubcomponent's inner class u3, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class U3Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public U3Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new u3(null);
    }
}
