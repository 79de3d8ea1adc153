package app.tab.mvp;

/**
 * Declares no members; callers use TabPresenterImpl directly.
 */
public interface TabPresenter {
}
