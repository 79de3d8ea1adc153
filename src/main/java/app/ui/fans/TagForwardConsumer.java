/*
 * Forwards each DismissedFlag event to the fan view's showStatus, and does nothing while no view
 * is attached to the presenter.
 */
package app.ui.fans;

import app.bus.DismissedFlag;
import io.reactivex.functions.Consumer;

public final class TagForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public TagForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        DismissedFlag flag = (DismissedFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showStatus(flag);
    }
}
