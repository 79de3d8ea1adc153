/*
 * Empty marker interface implemented by MatchIntegralPresenter, with no methods of its own.
 */
package app.match.integral;

public interface IntegralPresenter {
}
