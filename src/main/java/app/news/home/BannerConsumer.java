/*
 * Forwards each DismissedFlag to the presenter's HomeView for display, and drops it once detach
 * has cleared the view.
 */
package app.news.home;

import app.bus.DismissedFlag;

import io.reactivex.functions.Consumer;

public final class BannerConsumer<T> implements Consumer<DismissedFlag> {
    public final HomePresenter presenter;

    public BannerConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(DismissedFlag it) {
        HomeView view = this.presenter.view;
        if (view != null) {
            view.showBanner(it);
        }
    }
}
