/*
 * Event-bus consumer that passes each TextPair to the presenter's current view.
 */
package app.match.tab;

import app.bus.TextPair;

import io.reactivex.functions.Consumer;

public final class MatchTabConsumer<T> implements Consumer {
    public final MatchTabPresenter presenter;

    public MatchTabConsumer(MatchTabPresenter matchTabPresenter) {
        this.presenter = matchTabPresenter;
    }

    @Override
    public void accept(Object o) {
        TextPair textPair = (TextPair) o;
        // The view is read from the presenter at each event instead of being held, so after
        // detachView sets it to null the update is skipped.
        MatchTabView view = this.presenter.view;
        if (view != null) {
            view.updateTab(textPair);
        }
    }
}
