/*
 * Marker interface with no members; AccountView and CacheView extend it.
 */
package app.base;

public interface BaseView {
}
