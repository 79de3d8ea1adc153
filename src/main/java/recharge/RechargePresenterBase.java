package recharge;

/**
 * The recharge presenter as ChargeDelegate calls it: attach, detach and loadRechargeItems.
 */
public interface RechargePresenterBase {
    void attach(app.base.BaseView view);

    void detach();

    void loadRechargeItems();
}
