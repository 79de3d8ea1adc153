/*
 * Forwards each emitted item, cast to UserHolder, to the attached view's showItem; with no view
 * attached, the item is dropped.
 */
package app.betting;

import app.bus.UserHolder;

import io.reactivex.functions.Consumer;

public final class NewsResultConsumer implements Consumer<Object> {
    public final BettingPresenter presenter;

    public NewsResultConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        UserHolder item = (UserHolder) o;
        BettingView view = presenter.view;
        if (view != null) {
            view.showItem(item);
        }
    }
}
