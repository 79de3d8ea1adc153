/*
 * Empty marker interface implemented by MatchTabPresenter, with no methods of its own.
 */
package app.match.tab;

public interface TabPresenter {
}
