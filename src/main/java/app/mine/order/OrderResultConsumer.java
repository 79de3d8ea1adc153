package app.mine.order;

import java.util.List;

import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.data.entities.Result;

/**
 * On success the quiz order list is shown. On failure it is reported through showOrdersError and
 * logged as "code -- description".
 */
public final class OrderResultConsumer<T> implements o0.a.e0.f_2 {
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
            v0.a.a.a(presenter.tag).b(result.getCode() + " -- " + result.getDescription());
        }
    }
}
