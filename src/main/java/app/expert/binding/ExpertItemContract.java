package app.expert.binding;

import app.base.BaseView;

/**
 * Contract of the expert list presenter.
 */
public interface ExpertItemContract {
    void attachView(BaseView view);

    void detachView();

    void loadExperts(String category, int pageIndex, boolean recommends, boolean refresh);
}
