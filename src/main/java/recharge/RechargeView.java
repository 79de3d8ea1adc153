/*
 * Screen contract for recharge. The presenter and its callbacks report user info, user number,
 * order info, the row list and their errors through these methods.
 */
package recharge;

import java.util.List;

import app.base.BaseView;
import app.bus.ActivatedFlag;

import net.galsavo.gaming.data.entities.OrderInfo;

public interface RechargeView extends BaseView {
   void showUserError(String code, String description);

   void showOrderInfo(OrderInfo orderInfo);

   void showRechargeError(String code, String description);

   /**
    * The list mixes Category and Amount objects, hence the wildcard element type.
    */
   void showAmounts(List<? extends Object> amounts);

   void showUserInfo(ActivatedFlag flag);

   void showUserNumber(String number);

   void showOrderError(String code, String description);
}
