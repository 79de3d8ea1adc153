/*
 * Screen contract fed by ExpertListPresenter: item pages with their page and expert id, errors,
 * and single ExpandedFlag events.
 */
package app.expert.binding;

import app.base.BaseView;
import app.bus.ExpandedFlag;

import java.util.List;

public interface ExpertListView extends BaseView {
    void showItems(List<Object> items, int page, int expertId);

    void showError(String code, String message, int page, int expertId);

    void showItem(ExpandedFlag flag);
}
