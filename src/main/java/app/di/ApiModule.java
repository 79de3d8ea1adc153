/*
 * Stateless marker with no members; the API providers use it only in a null check.
 */
package app.di;

public final class ApiModule {
}
