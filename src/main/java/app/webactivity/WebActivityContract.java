/*
 * Marker interface with no members, implemented by WebActivityPresenter.
 */
package app.webactivity;

public interface WebActivityContract {

}
