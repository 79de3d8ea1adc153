/*
 * Receives each ExpandedFlag event from the presenter's subscription and forwards it to the
 * presenter's current view, skipping it while no view is attached.
 */
package app.expert.binding;

import app.bus.ExpandedFlag;

import io.reactivex.functions.Consumer;

public final class ExpertItemConsumer<T> implements Consumer {
    public final ExpertListPresenter presenter;

    @Override
    public final void accept(Object item) {
        ExpandedFlag flag = (ExpandedFlag)item;
        // The view is read at delivery time, so an event after detachView finds null and is
        // dropped.
        ExpertListView view = this.presenter.view;
        if (view != null) {
            view.showItem(flag);
        }

    }

    public ExpertItemConsumer(ExpertListPresenter presenter) {
        this.presenter = presenter;
    }
}
