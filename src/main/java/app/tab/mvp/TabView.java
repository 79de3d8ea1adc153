/*
 * Callbacks the tab consumers use to show the tab list or an error code and description.
 */
package app.tab.mvp;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.Tab;

public interface TabView extends BaseView {
    void showTabError(String code, String desc);

    void showTabs(List<Tab> tabs);
}
