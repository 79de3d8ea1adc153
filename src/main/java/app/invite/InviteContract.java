/*
 * Empty marker interface that InvitePresenter implements; it declares no methods.
 */
package app.invite;

public interface InviteContract {

}
