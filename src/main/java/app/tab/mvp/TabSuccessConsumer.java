/*
 * Handles the Result of the tab request. On OK the data, cast to a raw List, goes to showTabs.
 * Otherwise the description is logged as a warning and the result's code and description go to
 * showTabError. Each branch reads presenter.view at delivery time and skips a null view.
 */
package app.tab.mvp;

import java.util.List;

import logging.Logger;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class TabSuccessConsumer<T> implements Consumer {
    public final TabPresenterImpl presenter;

    public TabSuccessConsumer(TabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            TabView view = presenter.view;
            if (view != null) {
                // A null data value reaches showTabs as null.
                view.showTabs((List) result.getData());
            }
        } else {
            Logger.tag(presenter.tag).warn(result.getDescription());
            TabView view = presenter.view;
            if (view != null) {
                view.showTabError(result.getCode(), result.getDescription());
            }
        }
    }
}
