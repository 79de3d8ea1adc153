/*
 * Empty marker interface that SearchUserPresenter implements; it declares no methods.
 */
package app.circle.search;

public interface SearchUserContract {
}
