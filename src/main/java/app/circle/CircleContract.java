/*
 * Presenter contract: attach or detach a view and load one page of circle contents.
 */
package app.circle;

/**
 * Implemented by CirclePresenter.
 */
public interface CircleContract {
    void attachView(app.base.BaseView view);

    void detachView();

    void loadCircleList(int page, int pageSize);

}
