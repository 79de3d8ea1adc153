/*
 * A marker interface with no members, implemented by TeamDetailPresenter.
 */
package app.team.presenter;

public interface TeamContract {

}
