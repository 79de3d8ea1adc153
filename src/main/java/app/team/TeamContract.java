/*
 * Empty marker interface that TeamPresenter implements; it declares no methods.
 */
package app.team;

public interface TeamContract {

}
