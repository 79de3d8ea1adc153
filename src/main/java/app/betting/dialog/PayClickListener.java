/*
 * Click handler for PayDialog. Index 0 cancels the dialog; 1 and 2 select pay type 0 or 1 by
 * checking one box, unchecking the other and collapsing the expansion layout; 3 reports the amount
 * and current pay type to the listener. Any other index makes a click throw a
 * NullPointerException.
 */
package app.betting.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.expansion.ExpansionLayout;

/**
 * <p>描述：PayDialog</p>
 */
public final class PayClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public PayClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0:
                ((PayDialog) owner).cancel();
                break;
            // Both boxes are set by hand, so the two options stay mutually exclusive without a
            // radio group.
            case 1:
                ((AppCompatCheckBox) ((PayDialog) owner).findViewById(R.id.wxRadio)).setChecked(true);
                ((AppCompatCheckBox) ((PayDialog) owner).findViewById(R.id.aliRadio)).setChecked(false);
                ((PayDialog) owner).updatePayType(0);
                ((ExpansionLayout) ((PayDialog) owner).findViewById(R.id.expansionLayout)).collapse(true);
                break;
            case 2:
                ((AppCompatCheckBox) ((PayDialog) owner).findViewById(R.id.aliRadio)).setChecked(true);
                ((AppCompatCheckBox) ((PayDialog) owner).findViewById(R.id.wxRadio)).setChecked(false);
                ((PayDialog) owner).updatePayType(1);
                ((ExpansionLayout) ((PayDialog) owner).findViewById(R.id.expansionLayout)).collapse(true);
                break;
            case 3: {
                PayDialog.PayListener listener = ((PayDialog) owner).listener;
                if (listener != null) {
                    // Reporting leaves the dialog open; closing it after this call is left to the
                    // listener or caller.
                    listener.onPaySelected(((PayDialog) owner).amount, ((PayDialog) owner).payType);
                }
                break;
            }
            default:
                throw null;
        }
    }
}
