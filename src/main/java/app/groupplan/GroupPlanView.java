/*
 * Receives a page of news items, or an error code and message, from GroupPlanPresenter.
 */
package app.groupplan;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.News;

public interface GroupPlanView extends BaseView {
    void showNewsList(List<News> newsList);

    void showError(String code, String msg);

}
