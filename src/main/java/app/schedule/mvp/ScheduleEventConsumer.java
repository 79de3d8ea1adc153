/*
 * Forwards each LabelValue from the event bus to the ScheduleView captured at construction.
 * detachView does not null this copy, so delivery stops only when the subscription is cleared.
 */
package app.schedule.mvp;

import app.bus.LabelValue;

import io.reactivex.functions.Consumer;

public final class ScheduleEventConsumer<T> implements Consumer {
    public final ScheduleView view;

    public ScheduleEventConsumer(SchedulePresenterImpl presenter, ScheduleView view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        LabelValue event = (LabelValue) o;
        ScheduleView view = this.view;
        if (view != null) {
            view.onEvent(event);
        }
    }
}
