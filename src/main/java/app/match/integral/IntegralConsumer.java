package app.match.integral;

import app.bus.LabelValue;

import o0.a.e0.f_2;

/**
 * Holds the view passed at attach time, not the presenter's field, so it keeps that view after
 * detachView.
 */
public final class IntegralConsumer<T> implements f_2 {
    public final MatchIntegralView view;

    public IntegralConsumer(MatchIntegralPresenter matchIntegralPresenter, MatchIntegralView matchIntegralView) {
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
