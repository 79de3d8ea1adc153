/*
 * Empty presenter interface, so callers use ExpertPresenterImpl's members directly.
 */
package app.expert.mvp;

public interface ExpertPresenter {
}
