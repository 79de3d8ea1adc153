package app.ui.fans;

/**
 * Declares no members. FanPresenter implements it, and MineDelegate casts to FanPresenter.
 */
public interface FanPresenterContract {

}
