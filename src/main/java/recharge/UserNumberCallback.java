package recharge;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * On OK, getData() must be a String; on failure the description is logged before the view gets the
 * error.
 */
public final class UserNumberCallback<T> implements f_2 {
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
            v0.a.a.a(this.presenter.tag).a(result.getDescription());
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
