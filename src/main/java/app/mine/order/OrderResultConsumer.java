/*
 * Success callback for the quiz-order list. An OK Result has its data cast to a List of QuizOrder
 * and shown on the attached view. Otherwise its code and description go to showOrdersError and are
 * logged as one warning joined by " -- ".
 */
package app.mine.order;

import io.reactivex.functions.Consumer;

import java.util.List;

import logging.Logger;

import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.data.entities.Result;

public final class OrderResultConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public OrderResultConsumer(OrderPresenter presenter){
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            OrderView view = presenter.view;
            if (view != null) view.showQuizOrders((List<QuizOrder>) result.getData());
        } else {
            OrderView view = presenter.view;
            if (view != null) view.showOrdersError(result.getCode(), result.getDescription());
            Logger.tag(presenter.tag).warn(result.getCode() + " -- " + result.getDescription());
        }
    }
}
