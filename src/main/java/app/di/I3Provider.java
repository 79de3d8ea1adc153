/*
 * Creates a new instance of MainActivitySubcomponent's inner class i3, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class I3Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public I3Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new i3(null);
    }
}
