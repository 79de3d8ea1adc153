/*
 * Dialog that shows an order's two titles, the user's balance with two decimals, and a list of
 * QuizOrder rows bound by QuizOrderBinder. onCreate builds the content and wires the close and
 * submit buttons through OrderDialogClickListener, which either dismisses the dialog or hands the
 * selections map to the OnSubmitListener. onWindowFocusChanged then centres the window and caps
 * its height once the content has been laid out.
 */
package app.mine.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.SelectableAdapter;
import app.util.CommonUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.QuizOrder;
import net.galsavo.gaming.data.entities.User;

public final class OrderDialog extends Dialog {
    // define views
    public TextView orderNumView;
    public TextView timesView;
    public TextView countView;
    public TextView backCountView;
    public TextView submitButton;
    // data
    public final User user;
    public double amount;
    public final SelectableAdapter adapter;
    public final MyOrder order;
    public final OnSubmitListener listener;
    /**
     * This map is handed unchanged to the submit listener; being a LinkedHashMap, it keeps its
     * keys in insertion order.
     */
    public Map<String, List<String>> selections;

    public OrderDialog(final Context context,
                       final User user,
                       final MyOrder order,
                       final OnSubmitListener listener) {
        super(context, 2131820795);
        this.user = user;
        this.order = order;
        this.listener = listener;
        adapter = new SelectableAdapter();
        selections = new LinkedHashMap<>();
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        setContentView(2131493019);

        // adjust window size
        Window window = getWindow();
        if (window != null) {
            // The 30-pixel side padding plus MATCH_PARENT width leaves a small margin on each
            // side, while WRAP_CONTENT lets the height follow the content.
            window.getDecorView().setPadding(30, 0, 30, 0);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
        }

        orderNumView = findViewById(R.id.orderNum);
        timesView = findViewById(R.id.times);
        countView = findViewById(R.id.etCount);
        backCountView = findViewById(R.id.backCount);
        submitButton = findViewById(R.id.submit);

        // prepare data
        if (order != null) {
            // group name
            TextView groupText = findViewById(R.id.groupName);
            groupText.setText(order.getGtitle());
            // tournament name
            TextView tournamentText = findViewById(R.id.matchName);
            tournamentText.setText(order.getMtitle());
        }
        // user's balance
        if (user != null) {
            TextView countText = findViewById(R.id.count);
            // The balance is a string that must parse as a double, so a null or non-numeric value
            // throws here; a missing user shows "0.00" instead.
            String balance = user.getNumber();
            countText.setText(CommonUtils.formatNumber(Double.parseDouble(balance), "0.00"));
        } else {
            this.<TextView>findViewById(R.id.count).setText("0.00");
        }

        RecyclerView recyclerView = this.<RecyclerView>findViewById(R.id.recycler);
        DividerItemDecoration decoration =
            new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(
            getContext().getResources().getDrawable(2131231122));
        recyclerView.addItemDecoration(decoration);
        // Registers QuizOrderBinder as the row binder for QuizOrder items, so only items of that
        // class get a layout and binding from this dialog.
        adapter.register(QuizOrder.class, new QuizOrderBinder(order));
        RecyclerView recycler = this.<RecyclerView>findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        // dismiss dialog
        this.<TextView>findViewById(R.id.close).setOnClickListener(new OrderDialogClickListener(0, this));
        // hand the selections to the listener
        submitButton.setOnClickListener(new OrderDialogClickListener(1, this));
    }

    /**
     * The decor view has a measured height only after layout, so the cap is applied on gaining
     * focus; losing focus does nothing.
     */
    @Override public void onWindowFocusChanged(final boolean hasFocus) {
        if (!hasFocus) return;
        Window window = getWindow();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            int decorViewHeight = window.getDecorView().getHeight();
            // For example, on a 2000-pixel-tall screen the cap is 1800, so a decor view of 1900 is
            // cut to 1800, while one of 1200 keeps WRAP_CONTENT.
            int maxWindowHeight = (int) (metrics.heightPixels * 0.9);
            if (decorViewHeight >= maxWindowHeight) // do not exceed 90% of screen height
                params.height = maxWindowHeight;
            window.setAttributes(params);
        }
    }

    /**
     * Receives the selections map when submit is clicked, holding whatever the map contains at
     * that moment.
     */
    public interface OnSubmitListener {
        void onSubmit(Map<String, ? extends List<String>> inputs);
    }
}
