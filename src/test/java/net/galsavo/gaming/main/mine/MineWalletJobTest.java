/*
 * Covers the wallet screens reached from the mine screen: a recharge that creates an order but
 * cannot pay, the diamond account with its cash flow, and the diamond-to-coconut exchange. Each
 * test reads the server's stored orders or user record through MineHost helpers. It checks the
 * balance both after a refused action, where it stays, and after an accepted one.
 */
package net.galsavo.gaming.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.betting.dialog.ConfirmDialog;
import app.betting.dialog.PayDialog;
import com.google.gson.JsonObject;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CashDetail;
import net.galsavo.gaming.main.mine.account.MyAccountDelegate;
import net.galsavo.gaming.main.mine.account.item.CashItemDelegate;
import net.galsavo.gaming.main.mine.charge.ChargeDelegate;
import net.galsavo.gaming.main.mine.exchange.CoconutExchangeDelegate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineWalletJobTest extends MineHost {
    @Test
    public void aRechargeMakesAnOrderButNoPaymentSucceedsSoTheBalanceStays() throws Exception {
        openMine("13800000001");
        ChargeDelegate charge = (ChargeDelegate) row(1);
        RecyclerView amounts = charge.getView().findViewById(R.id.recycler);
        // Amount item 3 opens a PayDialog showing ¥ 6.00.
        clickItem(amounts, 3);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        assertEquals("¥ 6.00", pay.moneyText.getText().toString());
        // Paying shows the toast 请先安装微信: 0, yet the server already holds one order of 6 by weixin
        // with paid 0, and the diamond number stays 1000.
        click(pay.findViewById(R.id.pay));
        idle(500);
        assertEquals("请先安装微信: 0", toast());
        List<JsonObject> orders = list("orders");
        assertEquals(1, orders.size());
        assertEquals("6 weixin 0", orders.get(0).get("amount").getAsString() + " " + orders.get(0).get("way").getAsString()
                + " " + orders.get(0).get("paid").getAsString());
        assertEquals("1000", user("1001").get("number").getAsString());
    }

    @Test
    public void theDiamondAccountOfAUserSignedInAfterTheDrawerWasBuiltShowsTheBalanceAndTheCashFlow() throws Exception {
        // The mine screen is opened before signIn, so the account screen must show the balance of
        // a user who signed in afterwards.
        openMine();
        signIn("13800000001");
        MyAccountDelegate account = (MyAccountDelegate) header(R.id.userDiamondLayout);
        idle(500);
        assertEquals("1000", text(account.getView(), R.id.txt_account_money));
        // The first child fragment of the account screen is the diamond cash list.
        CashItemDelegate diamonds = (CashItemDelegate) account.getChildFragmentManager().getFragments().get(0);
        List<String> rows = new ArrayList<>();
        for (Object o : diamonds.adapter.getItems()) rows.add(((CashDetail) o).getNote() + " " + ((CashDetail) o).getChange());
        // Each row reads note and change; the two changes, +1200 and -200, sum to the 1000 balance
        // shown.
        assertEquals("[竞猜下注 -200, 充值 1200]", rows.toString());
    }

    @Test
    public void diamondsAreExchangedForCoconutsWithinTheUsableAmount() throws Exception {
        openMine("13800000001");
        CoconutExchangeDelegate exchange = (CoconutExchangeDelegate) header(R.id.userCoconutLayout);
        idle(500);
        EditText input = exchange.getView().findViewById(R.id.inputDiamond);
        // 600 diamonds are refused with 兑换失败，超过兑换上限, and the number stays 1000.
        input.setText("600");
        click(exchange.getView().findViewById(R.id.confirm));
        assertEquals("兑换失败，超过兑换上限", toast());
        assertEquals("1000", user("1001").get("number").getAsString());

        // 100 diamonds are offered as 5.40 coconuts in a ConfirmDialog. Confirming moves the
        // number from 1000 to 900, raises coconuts by 5.40 to 17.90, and sets the usable field to
        // 400.
        input.setText("100");
        click(exchange.getView().findViewById(R.id.confirm));
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("你确定要兑换 5.40 椰子分吗", dialog.titleView.getText().toString());
        click(dialog.findViewById(R.id.action));
        idle(500);
        assertEquals("900 400 17.90", user("1001").get("number").getAsString() + " " + user("1001").get("cocogc_use").getAsString()
                + " " + user("1001").get("cocogc_number").getAsString());
        // The screen's own counters refresh to the new server values.
        assertEquals("17.90", text(exchange.getView(), R.id.coconutCount));
        assertEquals("900", text(exchange.getView(), R.id.diamondCount));
    }
}
