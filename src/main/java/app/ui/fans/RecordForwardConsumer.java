/*
 * Forwards each LoadingFlag event to the fan view's showRecord, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.LoadingFlag;
import io.reactivex.functions.Consumer;

public final class RecordForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public RecordForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        LoadingFlag flag = (LoadingFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showRecord(flag);
    }
}
