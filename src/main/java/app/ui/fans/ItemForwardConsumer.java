/*
 * Forwards each HiddenFlag event to the fan view's showCards, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.HiddenFlag;
import io.reactivex.functions.Consumer;

public final class ItemForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public ItemForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        HiddenFlag flag = (HiddenFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showCards(flag);
    }
}
