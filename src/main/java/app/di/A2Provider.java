/*
 * Creates a new instance of MainActivitySubcomponent's inner class a2, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class A2Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public A2Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new a2(null);
    }
}
