/*
 * Success handler for the order request. An OK Result has its data cast to OrderCart and shown.
 * Otherwise, its code and description go to showOrderError, and the description is logged as a
 * warning. Either branch leaves the view alone when none is attached.
 */
package app.betting;

import io.reactivex.functions.Consumer;

import net.galsavo.gaming.data.entities.OrderCart;
import net.galsavo.gaming.data.entities.Result;
import logging.Logger;

public final class OrderResultConsumer implements Consumer<Object> {
    public final BettingPresenter presenter;

    public OrderResultConsumer(BettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            BettingView view = presenter.view;
            if (view != null) {
                view.showOrder((OrderCart) result.getData());
            }
        } else {
            BettingView view = presenter.view;
            if (view != null) {
                view.showOrderError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
