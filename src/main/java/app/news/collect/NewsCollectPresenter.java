/*
 * Declares no methods; NewsCollectPresenterImpl implements it as its presenter type.
 */
package app.news.collect;

public interface NewsCollectPresenter {
}
