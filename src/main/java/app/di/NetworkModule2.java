/*
 * Holds no state; the providers given an instance of it throw when that instance is null.
 */
package app.di;

public final class NetworkModule2 {
}
