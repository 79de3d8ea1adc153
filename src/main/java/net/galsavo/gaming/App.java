/*
 * Application class that stores itself in a static field when constructed, installs MultiDex when
 * its base context is attached, and builds its Dagger graph through AppComponent.Builder. onCreate
 * then runs every injected AppInitializer in list order, passing the application itself.
 */
package net.galsavo.gaming;

import android.content.Context;

import androidx.multidex.MultiDex;

import dagger.android.support.DaggerApplication;

import app.di.AppComponent;
import app.init.AppInitializers;
import app.init.AppInitializer;

import java.util.Iterator;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class App extends DaggerApplication {
    /**
     * Null until the constructor runs; getAppContext depends on it.
     */
    public static App instance = null;

    @Inject
    public AppInitializers initializers;

    public App() {
        instance = this;
    }

    /**
     * Throws NullPointerException instead of returning null when called before the application
     * object exists.
     */
    public static final Context getAppContext() {
        App app = instance;
        if (app != null) {
            return app.getApplicationContext();
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public AppComponent applicationInjector() {
        return (AppComponent) new AppComponent.Builder().inject(this);
    }

    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        // super.onCreate must come first: DaggerApplication injects fields there, and the loop
        // below reads initializers.
        super.onCreate();
        AppInitializers appInitializers = this.initializers;
        if (appInitializers != null) {
            Iterator<AppInitializer> it = appInitializers.initializers.iterator();
            while (it.hasNext()) {
                it.next().initialize(this);
            }
            return;
        }
        // Reached only when injection left the field null.
        Intrinsics.throwUninitializedPropertyAccessException("initializes");
        throw null;
    }
}
