/*
 * Forwards each ActivatedFlag to the view given at construction. The presenter argument is not
 * kept, so this callback never sees detach null the presenter's view.
 */
package recharge;

import app.bus.ActivatedFlag;

import io.reactivex.functions.Consumer;

public final class UserInfoCallback<T> implements Consumer {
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
