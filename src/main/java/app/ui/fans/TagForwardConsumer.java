package app.ui.fans;

import app.bus.DismissedFlag;

/**
 * Forwards each DismissedFlag to showStatus. It is dropped when no view is attached.
 */
public final class TagForwardConsumer<T> implements o0.a.e0.f_2 {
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
