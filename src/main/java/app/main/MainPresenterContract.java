// The main screen's presenter as the screen sees it.
package app.main;

import app.base.BaseView;

public interface MainPresenterContract {
    void attachView(BaseView view);

    void detachView();
}
