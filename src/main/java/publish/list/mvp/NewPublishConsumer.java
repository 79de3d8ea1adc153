/*
 * Receives FilterState events from the presenter's event-bus subscription and passes each one to
 * showNewPublish on the attached view. Events that arrive while no view is attached are dropped.
 */
package publish.list.mvp;

import app.bus.FilterState;

import io.reactivex.functions.Consumer;

public final class NewPublishConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public NewPublishConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        FilterState filterState = (FilterState) obj;
        PublishListView publishView = this.presenter.view;
        if (publishView != null) {
            publishView.showNewPublish(filterState);
        }
    }
}
