/*
 * Walks the 我的竞猜 order list for the user who signs in as 13800000002, and the re-order flow behind
 * each order's 继续下单 button. The three cases are a successful re-bet, a bet refused for balance
 * that offers a recharge, and one refused because the match has started. openMyQuiz opens the
 * drawer and the row at position 2, and clickOrder makes a row's button laid out and taps it. Each
 * test then works on the dialog ShadowDialog reports last, and reads balances from the test
 * server's state.
 */
package net.galsavo.gaming.main.mine;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.betting.dialog.SelectableAdapter;
import app.mine.order.OrderDialog;
import app.ui.binding.OrderItemBindingBase;
import app.ui.binding.QuizOrderBinding;
import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.mine.charge.ChargeDelegate;
import net.galsavo.gaming.main.mine.quiz.QuizDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class QuizJobTest extends AppJobTest {
    /** Mine drawer -> 我的竞猜: the order list. */
    private static RecyclerView openMyQuiz(MainActivity activity) throws InterruptedException {
        idle(2800);
        Fragment main = top(activity);
        main.getView().findViewById(R.id.menu).performClick();
        idle(1000);
        RecyclerView rows = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView().findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(1500);
        assertTrue(top(activity) instanceof QuizDelegate);
        return top(activity).getView().findViewById(R.id.recycler);
    }

    private static List<String> ids(RecyclerView orders) {
        List<String> out = new ArrayList<>();
        for (Object o : ((SelectableAdapter) orders.getAdapter()).getItems()) out.add(((MyOrder) o).getId());
        return out;
    }

    private static void clickOrder(RecyclerView orders, int position) throws InterruptedException {
        // Scrolling first makes a holder exist at position. The addressText of its binding must
        // read 继续下单, be shown and have a non-zero width, so it is laid out where a user could tap
        // it.
        orders.scrollToPosition(position);
        idle(300);
        TextView again = ((OrderItemBindingBase) DataBindingUtil.getBinding(orders.findViewHolderForAdapterPosition(position).itemView)).addressText;
        assertTrue("继续下单".contentEquals(again.getText()) && again.isShown() && again.getWidth() > 0);
        again.performClick();
        idle(1000);
    }

    @Test
    public void myOrdersAreListedAndAnOpenOrdersBetsArePlacedAgain() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            RecyclerView orders = openMyQuiz(c.get());
            // The orders are listed as 7003, 7002, 7001; position 1, order 7002, is placed again.
            assertEquals(List.of("7003", "7002", "7001"), ids(orders));
            clickOrder(orders, 1);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof OrderDialog);
            // The dialog shows 300.00, matching the balance, and 200.00 in etCount; after
            // submitting, the server balance is 100, i.e. 300 - 200.
            assertEquals("300.00", ((TextView) dialog.findViewById(R.id.count)).getText().toString());
            assertEquals("200.00", ((TextView) dialog.findViewById(R.id.etCount)).getText().toString());
            RecyclerView bets = dialog.findViewById(R.id.recycler);
            QuizOrderBinding bet = DataBindingUtil.getBinding(bets.findViewHolderForAdapterPosition(0).itemView);
            QuizOrder quiz = (QuizOrder) ((MultiTypeAdapter) bets.getAdapter()).getItems().get(0);
            // The first bet row's text shows the title of its QuizOrder.
            assertEquals(quiz.getTitle(), bet.firstText.getText().toString());
            dialog.findViewById(R.id.submit).performClick();
            idle(1500);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertEquals("100", server.state().diamonds("1002"));
            // The new order makes four, sits first in the adapter, and its first option is 星火战队.
            assertEquals(4, ids(orders).size());
            assertEquals("星火战队", ((MyOrder) ((SelectableAdapter) orders.getAdapter()).getItems().get(0)).getGoods().get(0).getOptionid_tile());
        }
    }

    @Test
    public void placingAgainBeyondTheBalanceOffersTheRecharge() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // Submitting order 0, 7003, shows the toast 钻石不足 and leaves the balance at 300. A
            // second dialog then offers a recharge, and its action opens ChargeDelegate.
            clickOrder(openMyQuiz(activity), 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
            idle(1500);
            assertEquals("钻石不足", ShadowToast.getTextOfLatestToast());
            assertEquals("300", server.state().diamonds("1002"));
            Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("钻石不足，是否充值", ((TextView) offer.findViewById(R.id.title)).getText().toString());
            offer.findViewById(R.id.action).performClick();
            idle(1000);
            assertTrue(top(activity) instanceof ChargeDelegate);
        }
    }

    @Test
    public void anOrderOfAMatchThatHasStartedTakesNoMoreBets() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Order 2, 7001, belongs to a match that has started: tapping 继续下单 gives an
            // AlertDialog reading 非常抱歉，停止下单 instead of the order dialog.
            clickOrder(openMyQuiz(c.get()), 2);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof AlertDialog);
            assertEquals("非常抱歉，停止下单", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
    }
}
