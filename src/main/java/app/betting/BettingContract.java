/*
 * Declares no members; BettingPresenter implements it as the betting screen's presenter contract.
 */
package app.betting;

public interface BettingContract {
}
