/*
 * Forwards each FocusedFlag event to the fan view's showList, and does nothing while no view is
 * attached to the presenter.
 */
package app.ui.fans;

import app.bus.FocusedFlag;
import io.reactivex.functions.Consumer;

public final class ListForwardConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public ListForwardConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        FocusedFlag flag = (FocusedFlag) o;
        FanListView view = presenter.view;
        if (view != null) view.showList(flag);
    }
}
