/*
 * Creates a new instance of MainActivitySubcomponent's inner class w0, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class W0Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public W0Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new w0(null);
    }
}
