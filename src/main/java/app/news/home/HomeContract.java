// Marker type that RecommendDelegate injects for HomePresenter; it declares no methods.
package app.news.home;

public interface HomeContract {
}
