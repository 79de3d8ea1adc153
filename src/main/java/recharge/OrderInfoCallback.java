/*
 * Handles an order Result. On OK its data is cast to OrderInfo and shown. Otherwise the
 * description is logged at debug level and shown with the code as an order error. The view is read
 * from the presenter on each call, so a detached presenter suppresses display but not logging.
 */
package recharge;

import net.galsavo.gaming.data.entities.OrderInfo;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OrderInfoCallback<T> implements Consumer {
    public final RechargePresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            RechargeView view = this.presenter.view;
            if (view != null) {
                view.showOrderInfo((OrderInfo)result.getData());
            }
        } else {
            Logger.tag(this.presenter.tag).debug(result.getDescription());
            RechargeView view = this.presenter.view;
            if (view != null) {
                view.showOrderError(result.getCode(), result.getDescription());
            }
        }

    }

    public OrderInfoCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }
}
