/*
 * Forwards each ActivatedFlag event to the fan view's showSummary, and does nothing while no view
 * is attached to the presenter.
 */
package app.ui.fans;

import app.bus.ActivatedFlag;
import io.reactivex.functions.Consumer;

public final class StatusForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public StatusForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        ActivatedFlag flag = (ActivatedFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showSummary(flag);
    }
}
