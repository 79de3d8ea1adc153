package app.tab.mvp;

import app.base.BaseView;

/**
 * Declares only attach and detach; requests go through TabPresenterImpl directly.
 */
public interface TabPresenter {
    void attachView(BaseView view);

    void detachView();
}
