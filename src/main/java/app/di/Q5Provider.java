/*
 * Creates a new instance of MainActivitySubcomponent's inner class q5, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class Q5Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public Q5Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new q5(null);
    }
}
