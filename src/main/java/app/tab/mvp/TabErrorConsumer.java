package app.tab.mvp;

import logging.Logger;

import o0.a.e0.f_2;

/**
 * Reports thrown errors with empty code and description, unlike server refusals, which carry both.
 */
public final class TabErrorConsumer<T> implements f_2 {
    public final TabPresenterImpl presenter;

    public TabErrorConsumer(TabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        Logger.tag(presenter.tag).c(e);
        TabView view = presenter.view;
        if (view != null) {
            view.showTabError("", "");
        }
    }
}
