/*
 * Forwards each PressedFlag event to the fan view's showBanner, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.PressedFlag;
import io.reactivex.functions.Consumer;

public final class BannerForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public BannerForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        PressedFlag flag = (PressedFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showBanner(flag);
    }
}
