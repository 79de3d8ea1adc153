package app.news.home;

/**
 * Marker type for HomePresenter; it declares no methods.
 */
public interface HomeContract {
}
