/*
 * Declares an empty interface that RewardPresenter implements; it has no members.
 */
package app.reward;

public interface RewardContract{
}
