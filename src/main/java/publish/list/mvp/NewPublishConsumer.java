package publish.list.mvp;

import app.bus.FilterState;

/**
 * Passes each FilterState to the view; events that arrive while no view is attached are dropped.
 */
public final class NewPublishConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public NewPublishConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        FilterState filterState = (FilterState) obj;
        PublishListView publishView = this.presenter.view;
        if (publishView != null) {
            publishView.showNewPublish(filterState);
        }
    }
}
