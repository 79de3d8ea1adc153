/*
 * Creates a new instance of MainActivitySubcomponent's inner class g0_2, passing null to its
 * constructor, on each get call.
 */
package app.di;

import javax.inject.Provider;

public class G02Provider implements Provider<Object> {
    public final AppComponent.MainActivitySubcomponent subcomponent;

    public G02Provider(AppComponent.MainActivitySubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        return subcomponent.new g0_2(null);
    }
}
