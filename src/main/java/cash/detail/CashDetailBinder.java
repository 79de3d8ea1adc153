/*
 * Binds one CashDetail into an InfoBinding row for the list_cash_item layout. It shows the note,
 * the formatted creation time and the signed diamond change, coloured by sign.
 */
package cash.detail;

import android.graphics.Color;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.InfoBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.CashDetail;

public final class CashDetailBinder extends BindingItemAdapter {
    @Override
    public void bindItem(ViewDataBinding binding,
                         Object item,
                         int position) {
        InfoBinding v = ((InfoBinding)binding);
        CashDetail detail = (CashDetail)item;

        // timeView receives the note and valueView the formatted creation time.
        v.timeView.setText(detail.getNote());
        v.valueView.setText(CommonUtils.formatDateMinutes(detail.getCreatetime()));
        // getChange is a numeric string. Zero counts as a gain, so "0" shows as "+0 钻石". A
        // negative string such as "-5" already carries its sign and gets the grey colour.
        if (Integer.parseInt(detail.getChange()) >= 0) {
            v.infoView.setTextColor(Color.parseColor("#4951D1"));
            v.infoView.setText('+' + detail.getChange() + " 钻石");
        } else {
            v.infoView.setTextColor(Color.parseColor("#333333"));
            v.infoView.setText(detail.getChange() + " 钻石");
        }

    }

    @Override
    public int layoutId() {
        return R.layout.list_cash_item;
    }
}
