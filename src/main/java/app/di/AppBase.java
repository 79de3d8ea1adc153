/*
 * Fixes the injector factory's type parameter to App and declares nothing else.
 */
package app.di;

import net.galsavo.gaming.App;
import net.galsavo.gaming.inject.Injector;

public abstract class AppBase extends Injector.AbstractInjectorFactory<App> {
}
