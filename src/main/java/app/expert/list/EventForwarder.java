/*
 * Consumer for the event bus that casts each event to UserHolder and passes it to the presenter's
 * current view, dropping it while no view is attached.
 */
package app.expert.list;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

public final class EventForwarder<T> implements Consumer {
    public final ExpertListPresenter presenter;

    public EventForwarder(ExpertListPresenter expertListPresenter) {
        this.presenter = expertListPresenter;
    }

    @Override
    public void accept(Object o) {
        UserHolder event = (UserHolder) o;
        ExpertListView view = this.presenter.view;
        if (view != null) {
            view.showEvent(event);
        }
    }
}
