package app.di;

import net.galsavo.gaming.App;

/**
 * Declares no members of its own; it only fixes the type argument to App.
 */
public abstract class AppBase extends n0.a.a.a_2<App> {
}
