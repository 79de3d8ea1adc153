/*
 * Bottom payment dialog that shows a fixed amount and lets the user pick one of two pay types
 * before confirming. onCreate binds the views, formats the amount and wires four PayClickListener
 * instances; updatePayType keeps payType and the type icon and label in step, and the confirm
 * click reads amount and payType back from this dialog.
 */
package app.betting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.CommonUtils;
import net.galsavo.gaming.R;

/**
 * <p>描述：付款对话框</p>
 */
public final class PayDialog extends Dialog {
    /**
     * Whole units; shown with two decimals and never changed after construction.
     */
    public final int amount;
    public TextView moneyText;
    /**
     * Defaults to 0 and is set only through updatePayType; PayClickListener passes it to the
     * listener as is.
     */
    public int payType;
    public AppCompatImageView typeIcon;
    public TextView typeText;
    public PayListener listener;

    public PayDialog(Context context, int amount) {
        super(context, 2131820795);
        this.amount = amount;
    }

    /**
     * Needs typeIcon and typeText, so it may only be called after onCreate has bound them; values
     * other than 0 and 1 are stored but leave the icon and label unchanged.
     */
    public final void updatePayType(int payType) {
        this.payType = payType;
        switch (payType) {
            case 0:
                typeIcon.setImageResource(2131231236);
                typeText.setText(2131755535);
                break;
            case 1:
                typeIcon.setImageResource(2131231237);
                typeText.setText(2131755287);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCanceledOnTouchOutside(true);
        setContentView(2131493010);

        Window window = this.getWindow();
        if (window != null) {
            View view = window.getDecorView();
            if (view != null) {
                view.setPadding(40, 0, 40, 40);
            }
        }

        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            attributes = window.getAttributes();
        }

        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }

        moneyText = findViewById(2131296792);
        TextView textView = findViewById(2131296429);
        typeIcon = findViewById(2131297221);
        typeText = findViewById(2131297222);

        // The int is widened to a Double and formatted with the "0.00" pattern behind a "¥ "
        // prefix.
        String money = "¥ " + CommonUtils.formatNumber(Double.valueOf(amount), "0.00");
        moneyText.setText(money);

        ((AppCompatImageView) findViewById(R.id.close)).setOnClickListener(new PayClickListener(0, this));

        ((LinearLayout) findViewById(R.id.wxLayout)).setOnClickListener(new PayClickListener(1, this));

        ((LinearLayout) findViewById(R.id.aliLayout)).setOnClickListener(new PayClickListener(2, this));

        ((TextView) findViewById(R.id.pay)).setOnClickListener(new PayClickListener(3, this));

        // Called after the views are bound; together with the checked box below it starts the
        // dialog on pay type 0.
        updatePayType(0);

        ((AppCompatCheckBox) findViewById(R.id.wxRadio)).setChecked(true);
    }

    public interface PayListener {
        void onPaySelected(int amount, int type);
    }
}
