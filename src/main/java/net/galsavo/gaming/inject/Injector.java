/*
 * Generic injection contract plus a factory base that builds the application component.
 * AbstractInjectorFactory expects to be an AppComponent.Builder: inject casts this and its
 * argument, stores the App on the builder and returns a new AppComponent made from fresh module
 * instances.
 */
package net.galsavo.gaming.inject;

import app.di.ApiModule;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.DataModule;
import app.di.NetworkModule;
import app.di.ServiceModule;

import net.galsavo.gaming.App;

public interface Injector<T> {
    public abstract void inject(T t);

    @Deprecated
    public static abstract class AbstractInjectorFactory<T> implements InjectorFactory<T> {
        @Override // net.galsavo.gaming.inject.Injector.InjectorFactory
        public final Injector<T> inject(T t) {
            // Throws ClassCastException for any subclass other than AppComponent.Builder, or when
            // t is not an App.
            AppComponent.Builder builder = (AppComponent.Builder) this;
            builder.app = (App) t;
            // Each call builds a new component with new modules; nothing is reused between calls.
            return (Injector) new AppComponent(new AppModule(), new NetworkModule(), new ServiceModule(), new ApiModule(), new DataModule(), builder.app, null);
        }
    }

    public interface InjectorFactory<T> {
        Injector<T> inject(T t);
    }
}
