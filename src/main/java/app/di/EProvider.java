/*
 * Creates a new instance of MainActivitySubcomponent's inner class e, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class EProvider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public EProvider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new e(null);
    }
}
