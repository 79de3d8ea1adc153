/*
 * Forwards each SelectedFlag event to the fan view's showDetail, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.SelectedFlag;
import io.reactivex.functions.Consumer;

public final class DetailForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public DetailForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        SelectedFlag flag = (SelectedFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showDetail(flag);
    }
}
