/*
 * Success callback for the user request. An OK Result has its data cast to User and shown on the
 * attached view. Any other result goes to the general showError with its code and description and
 * is logged as a warning.
 */
package app.mine.order;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

public final class UserResultConsumer<T> implements Consumer {
    public final OrderPresenter presenter;

    public UserResultConsumer(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            OrderView view = presenter.view;
            if (view != null) view.showUser((User) result.getData());
        } else {
            OrderView view = presenter.view;
            if (view != null) view.showError(result.getCode(), result.getDescription());
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
