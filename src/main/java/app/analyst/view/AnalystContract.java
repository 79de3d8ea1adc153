/*
 * Declares the presenter operations an analyst screen uses: attaching and detaching a view,
 * loading one page of analyst data and following an analyst.
 */
package app.analyst.view;

import app.base.BaseView;

/**
 * 分析者
 */
public interface AnalystContract {
    void attach(BaseView view);

    void detach();

    void loadAnalyst(String userId, int page);

    void follow(String userId, String analystId);
}
