/*
 * Error handler for the order request: the attached view gets code "0" and a fixed failure
 * message, then the throwable is logged under the presenter's tag.
 */
package app.betting;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OrderErrorConsumer implements Consumer<Object> {
    public final BettingPresenter presenter;

    public OrderErrorConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        BettingView view = presenter.view;
        if (view != null) {
            view.showOrderError("0", "失败");
        }
        Logger.tag(presenter.tag).logThrowable(error);
    }
}
