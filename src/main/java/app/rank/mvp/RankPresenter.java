/*
 * Empty interface, so the rank screen calls RankPresenterImpl directly.
 */
package app.rank.mvp;

public interface RankPresenter {
}
