// Declares no members. FanPresenter implements it, and MineDelegate casts to FanPresenter.
package app.ui.fans;

public interface FanPresenterContract {

}
