/*
 * Receives a page of cash details or an error, each with the position the presenter was given for
 * that load.
 */
package cash.detail;

import java.util.List;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.CashDetail;

public interface CashView extends BaseView {
   void showCashDetails(List<CashDetail> cashes, int position);

   void showCashError(String code, String description, int position);
}
