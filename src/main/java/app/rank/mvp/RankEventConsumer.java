/*
 * Forwards each LabelValue from the event bus to the RankView captured at construction, and skips
 * it when that view is null.
 */
package app.rank.mvp;

import app.bus.LabelValue;

import io.reactivex.functions.Consumer;

public final class RankEventConsumer<T> implements Consumer {
    /**
     * This is a copy taken at construction, so detachView does not null it. Delivery stops only
     * when the subscription is cleared.
     */
    public final RankView view;

    public RankEventConsumer(RankPresenterImpl presenter, RankView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        LabelValue event = (LabelValue) o;
        RankView view = this.view;
        if (view != null) {
            view.onEvent(event);
        }
    }
}
