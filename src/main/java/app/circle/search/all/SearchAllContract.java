/*
 * Empty marker interface that SearchAllPresenter implements; it declares no methods.
 */
package app.circle.search.all;

public interface SearchAllContract {

    // empty.

}
