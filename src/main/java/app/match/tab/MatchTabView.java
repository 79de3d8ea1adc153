/*
 * Callbacks driven by MatchTabPresenter: the loaded tab list, an error code with its description,
 * and each TextPair bus event.
 */
package app.match.tab;

import app.base.BaseView;
import app.bus.TextPair;

import java.util.List;

import net.galsavo.gaming.data.entities.MatchTab;

public interface MatchTabView extends BaseView {
    void showError(String code, String description);

    void showMatchTabs(List<MatchTab> list);

    void updateTab(TextPair textPair);
}
