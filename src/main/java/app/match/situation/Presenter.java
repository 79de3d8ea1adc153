/*
 * Empty interface implemented by SituationPresenter; it declares no methods.
 */
package app.match.situation;

public interface Presenter {
}
