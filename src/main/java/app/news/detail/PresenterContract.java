package app.news.detail;

/**
 * Marker type with no members; NewsDetailPresenter implements it.
 */
public interface PresenterContract {
}
