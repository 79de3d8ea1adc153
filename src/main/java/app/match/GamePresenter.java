/*
 * Empty marker interface with no methods; GameListPresenter implements it.
 */
package app.match;

public interface GamePresenter {
}
