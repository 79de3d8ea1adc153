/*
 * A class with no members; providers store an instance of it but never read it.
 */
package app.di;

public final class AppModule {
}
