/*
 * Empty marker interface that TeamDataPresenter implements; it declares no methods.
 */
package app.team.data;

public interface TeamDataContract {

}
