package app.news.detail;

import app.base.BaseView;

/**
 * Implemented by NewsDetailPresenter: NewsDetailDelegate attaches and detaches through it.
 */
public interface PresenterContract {
    void attach(BaseView baseView);

    void detach();
}
