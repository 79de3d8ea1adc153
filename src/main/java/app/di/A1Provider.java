/*
 * Creates a new instance of MainActivitySubcomponent's inner class a1, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class A1Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public A1Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new a1(null);
    }
}
