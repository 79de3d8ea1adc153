/*
 * Event-bus consumer that passes each LabelValue to the integral view it was built with.
 */
package app.match.integral;

import app.bus.LabelValue;

import io.reactivex.functions.Consumer;

public final class IntegralConsumer<T> implements Consumer {
    public final MatchIntegralView view;

    public IntegralConsumer(MatchIntegralPresenter matchIntegralPresenter, MatchIntegralView matchIntegralView) {
        // The view is captured once at construction, and a null view turns accept into a no-op.
        this.view = matchIntegralView;
    }

    @Override
    public void accept(Object o) {
        LabelValue labelValue = (LabelValue) o;
        MatchIntegralView view = this.view;
        if (view != null) {
            view.updateIntegral(labelValue);
        }
    }
}
