package recharge;

import app.bus.ActivatedFlag;

import o0.a.e0.f_2;

/**
 * Holds the view passed in at attach rather than reading presenter.view on each event.
 */
public final class UserInfoCallback<T> implements f_2 {
    public final RechargeView view;

    @Override
    public void accept(Object o) {
        ActivatedFlag flag = (ActivatedFlag) o;
        RechargeView view = this.view;
        if (view != null) {
           view.showUserInfo(flag);
        }

    }

    public UserInfoCallback(RechargePresenter presenter, RechargeView view) {
        this.view = view;
    }
}
