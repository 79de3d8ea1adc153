/*
 * Error handler for the tab request. It logs the throwable under TabPresenterImpl's tag and, while
 * a view is attached, shows a tab error with empty code and description.
 */
package app.tab.mvp;

import logging.Logger;

import io.reactivex.functions.Consumer;

public final class TabErrorConsumer<T> implements Consumer {
    public final TabPresenterImpl presenter;

    public TabErrorConsumer(TabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.tag(presenter.tag).logThrowable(e);
        TabView view = presenter.view;
        if (view != null) {
            view.showTabError("", "");
        }
    }
}
