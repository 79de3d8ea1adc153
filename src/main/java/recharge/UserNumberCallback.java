/*
 * Handles a user-number Result. On OK its data is cast to String and shown. Otherwise the
 * description is logged at debug level and, if the presenter still has a view, shown with the code
 * as a user error.
 */
package recharge;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class UserNumberCallback<T> implements Consumer {
    public final RechargePresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            RechargeView view = this.presenter.view;
            if (view != null) {
                view.showUserNumber((String)result.getData());
            }
        } else {
            Logger.tag(this.presenter.tag).debug(result.getDescription());
            RechargeView view = this.presenter.view;
            if (view != null) {
                view.showUserError(result.getCode(), result.getDescription());
            }
        }

    }

    public UserNumberCallback(RechargePresenter presenter) {
        this.presenter = presenter;
    }
}
